package com.google.android.gms.internal.ads;

/**
 * Stand-in for an ad SDK internal class: the spinner task owner; s0_2 is one.
 */
public interface r0_2 {
}
