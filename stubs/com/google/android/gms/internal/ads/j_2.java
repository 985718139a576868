package com.google.android.gms.internal.ads;

import android.webkit.WebView;

/**
 * Stand-in for an ad SDK internal class that holds a web view.
 */
public class j_2 {
    public WebView e_3;
}
