package com.google.android.gms.internal.ads;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for an ad SDK internal class: the crash reporter and its state.
 */
public class f0_2 {
    public final Object a = new Object();
    public Context e;
    public mb f;
    public String g;
    public final List<Throwable> reported = new ArrayList<>();

    public void c(Throwable error, String where) {
        reported.add(error);
    }
}
