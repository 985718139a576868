package adcore;

import android.webkit.WebView;

/**
 * Stand-in for the ad SDK's holder of a web view.
 */
public class WebViewHolder {
    public WebView webView;
}
