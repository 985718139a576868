package com.google.android.gms.internal.ads;

import android.graphics.Bitmap;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for an ad SDK internal class: a bitmap cache.
 */
public class ae {
    public final Map<Integer, Bitmap> b = new HashMap<>();
}
