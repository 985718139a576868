package com.google.android.gms.internal.ads;

/**
 * Stand-in for an ad SDK internal class: a listener of state codes.
 */
public interface i5 {
    void z(int state);
}
