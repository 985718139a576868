/*
 * Detaches a w0_2 from its parent during construction, after recording its layout params, context,
 * parent and child index, then calls D0(true). A parent that is not a ViewGroup raises
 * OverlayException instead.
 */
package app.ads.tasks;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.google.android.gms.internal.ads.w0_2;

public final class WebViewOverlay {

    public final Context context;
    public final ViewGroup.LayoutParams layoutParams;
    public final ViewGroup parentView;
    public final int index;

    public WebViewOverlay(w0_2 webView) throws OverlayException {

        this.layoutParams = webView.getLayoutParams();
        final ViewParent viewParent = webView.getParent();
        this.context = webView.C();
        if (viewParent instanceof ViewGroup) {
            parentView = (ViewGroup) viewParent;
            // The index is read before removeView, because afterward indexOfChild would return -1.
            index = parentView.indexOfChild(webView.getView());
            parentView.removeView(webView.getView());
            webView.D0(true);
        }else {
            throw new OverlayException("Could not get the parent of the WebView for an overlay.");
        }
    }
}
