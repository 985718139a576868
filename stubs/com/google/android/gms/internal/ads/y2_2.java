package com.google.android.gms.internal.ads;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for an ad SDK internal class: a container that gets a spacer view.
 */
public class y2_2 {
    public View g;
    public ViewGroup d;
}
