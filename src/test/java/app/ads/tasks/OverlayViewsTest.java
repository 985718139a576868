/*
 * Exercises two overlay helpers with real views: TouchInterceptLayout, which counts the touches it
 * sees while never claiming them, and WebViewOverlay, which takes a web view out of its parent
 * while recording that parent, the view's child index and its layout params, and marks the view as
 * in an overlay.
 */
package app.ads.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.w0_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OverlayViewsTest {
    final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void touchesAreReportedUnlessPausedAndNeverConsumed() {
        TouchInterceptLayout layout = new TouchInterceptLayout(context, "pkg", "Activity");
        MotionEvent touch = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0);
        // Both calls return false so the touch still reaches child views; only the first, made
        // before touchPaused is set, is counted, giving 1.
        assertFalse(layout.onInterceptTouchEvent(touch));
        layout.touchPaused = true;
        assertFalse(layout.onInterceptTouchEvent(touch));
        assertEquals(1, layout.touchHandler.touchCount);
    }

    @Test
    public void webViewIsDetachedRememberingWhereItStood() throws Exception {
        FrameLayout parent = new FrameLayout(context);
        // A sibling added first puts the web view at index 1, so the recorded index can be told
        // apart from a default 0.
        parent.addView(new View(context));
        w0_2 webView = new w0_2(context);
        parent.addView(webView);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) webView.getLayoutParams();
        WebViewOverlay overlay = new WebViewOverlay(webView);
        assertSame(parent, overlay.parentView);
        assertEquals(1, overlay.index);
        assertSame(params, overlay.layoutParams);
        assertNull(webView.getParent());
        assertTrue(webView.inOverlay);
        // Wrapping a view already taken into an overlay throws OverlayException.
        assertThrows(OverlayException.class, () -> new WebViewOverlay(webView));
    }
}
