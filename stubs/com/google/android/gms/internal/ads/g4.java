package com.google.android.gms.internal.ads;

/**
 * Stand-in for an ad SDK internal class that holds a web view client.
 */
public class g4 {
    public j_2 d;
}
