package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for an ad SDK internal class that holds the main-thread handler.
 */
public class j0_2 {
    public static final Handler h = new Handler(Looper.getMainLooper());
}
