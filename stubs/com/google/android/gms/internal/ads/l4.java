package com.google.android.gms.internal.ads;

/**
 * Stand-in for an ad SDK internal class that holds a state listener.
 */
public class l4 {
    public i5 d;
}
