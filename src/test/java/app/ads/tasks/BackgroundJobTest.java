/*
 * Runs BackgroundJob synchronously through runTask for two kinds of target. With an AdOverlay it
 * checks that the cached bitmap under the options' key becomes the window background only once the
 * main looper runs, so the job posts the change rather than making it inline. With the application
 * context it checks that the debug-logging state is marked initialized and takes the supplied
 * value, and is left off when no value can be read.
 */
package app.ads.tasks;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;

import adcore.DebugLogging;
import adid.AdIdProvider;
import adservices.AdServices;

import ui.OverlayToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BackgroundJobTest {

    @Test
    public void overlayBackgroundComesFromCachedBitmapThroughHandler() {
        AdOverlay overlay = new AdOverlay();
        overlay.activity = Robolectric.buildActivity(Activity.class).setup().get();
        overlay.params = new AdOverlay.Params();
        overlay.params.options = new AdOverlay.Options();
        overlay.params.options.bitmapKey = 7;
        Bitmap bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        // Key 7 matches options.bitmapKey set above; this shared cache is the only place the
        // bitmap is supplied.
        AdServices.instance.bitmapCache.b.put(7, bitmap);
        Drawable before = overlay.activity.getWindow().getDecorView().getBackground();
        new BackgroundJob(overlay, new OverlayToken()).runTask();
        // Still the old background right after runTask: the update is queued on the main looper.
        assertSame(before, overlay.activity.getWindow().getDecorView().getBackground());
        // Draining the main looper runs the queued update, after which the background wraps the
        // very same cached bitmap.
        shadowOf(Looper.getMainLooper()).idle();
        Drawable after = overlay.activity.getWindow().getDecorView().getBackground();
        assertNotSame(before, after);
        assertSame(bitmap, ((BitmapDrawable) after).getBitmap());
    }

    @Test
    public void debugLoggingFlagIsStoredAndOffWhenReadingFails() {
        AdIdProvider.fakeForDebugLogging = true;
        new BackgroundJob(RuntimeEnvironment.getApplication()).runTask();
        assertTrue(DebugLogging.initialized && DebugLogging.enabled);
        // Both the fake value and the initialized flag are cleared, so the second run starts from
        // a fresh state with nothing to read.
        AdIdProvider.fakeForDebugLogging = null;
        DebugLogging.initialized = false;
        new BackgroundJob(RuntimeEnvironment.getApplication()).runTask();
        assertTrue(DebugLogging.initialized);
        assertFalse(DebugLogging.enabled);
    }
}
