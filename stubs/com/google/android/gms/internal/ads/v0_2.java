package com.google.android.gms.internal.ads;

/**
 * Stand-in for an ad SDK internal class that owns a web view with an overlay.
 */
public class v0_2 {
    public w0_2 a;
}
