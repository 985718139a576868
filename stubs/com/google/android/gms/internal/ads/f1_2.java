package com.google.android.gms.internal.ads;

/**
 * Stand-in for an ad SDK internal class.
 */
public interface f1_2 {
    void E0();
}
