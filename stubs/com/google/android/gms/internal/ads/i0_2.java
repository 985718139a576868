package com.google.android.gms.internal.ads;

/**
 * Stand-in for an ad SDK internal class.
 */
public interface i0_2 {
    void y();
}
