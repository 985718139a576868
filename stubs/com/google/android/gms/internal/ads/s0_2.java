package com.google.android.gms.internal.ads;

import android.graphics.Bitmap;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for an ad SDK internal class: the video view whose spinner frames are grabbed.
 */
public class s0_2 {
    public boolean h;
    public View q;
    public ViewGroup c;
    public Bitmap p;
    public TextureView g;
    public boolean r;
    public long f;
    public boolean k;
    public b_2 d;
}
