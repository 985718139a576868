package com.google.android.gms.internal.ads;

/**
 * Stand-in for an ad SDK internal class: a kind of m2_2.
 */
public class k2_2 extends m2_2 {
}
