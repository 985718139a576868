package com.google.android.gms.internal.ads;

/**
 * Stand-in for an ad SDK internal class.
 */
public class y0_2 {
    public static void L0(y0_2 target) {
    }
}
