package com.google.android.gms.internal.ads;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import app.ads.tasks.AdOverlay;

/**
 * Stand-in for an ad SDK internal class: the ad web view.
 */
public class w0_2 extends WebView {
    public AdOverlay overlay;
    public boolean inOverlay;

    public w0_2(Context context) {
        super(context);
    }

    public Context C() {
        return getContext();
    }

    public View getView() {
        return this;
    }

    public void D0(boolean inOverlay) {
        this.inOverlay = inOverlay;
    }

    public void v() {
    }

    public AdOverlay t() {
        return overlay;
    }
}
