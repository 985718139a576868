package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for an ad SDK internal class: a crash reporter bound to a context and SDK info; it logs what it is given.
 */
public class t_2 {
    public final Context context;
    public final mb sdk;

    public t_2(Context context, mb sdk) {
        this.context = context;
        this.sdk = sdk;
    }

    public static t_2 d(Context context, mb sdk) {
        return new t_2(context, sdk);
    }

    public void b(Throwable error, String where) {
        Log.e("Ads", where, error);
    }
}
