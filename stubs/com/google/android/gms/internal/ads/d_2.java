package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for an ad SDK internal class: a queue of fetched content.
 */
public class d_2 {
    public final List<rc> a = new ArrayList<>();
    public final Object b = new Object();

    public void b(rc content) {
        synchronized (b) {
            a.add(content);
        }
    }
}
