package com.google.android.gms.internal.ads;

/**
 * Stand-in for an ad SDK internal class: SDK info (class loader, key and version).
 */
public class mb {
    public ClassLoader c;
    public String e;
    public String b;
}
