package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for an ad SDK internal class: a crash reporter; it logs what it is given.
 */
public class t_2 {
    public static t_2 d(Context context, mb sdk) {
        return new t_2();
    }

    public void b(Throwable error, String where) {
        Log.e("Ads", where, error);
    }
}
