package com.google.android.gms.internal.ads;

/**
 * Stand-in for an ad SDK internal class: an ad being loaded.
 */
public abstract class t1_2 {
    public boolean j;

    public abstract void g();

    public abstract void o();
}
