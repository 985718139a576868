package com.google.android.gms.internal.ads;

/**
 * Stand-in for an ad SDK internal class that owns background work.
 */
public class q1_2 {
}
