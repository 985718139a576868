package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for an ad SDK internal class: a reporter of named events.
 */
public class b_2 {
    public final Map<String, String> reported = new HashMap<>();

    public void b(String name, String value) {
        reported.put(name, value);
    }
}
