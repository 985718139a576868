/*
 * Runs one of three jobs, chosen by the taskId that each constructor sets. The jobs are: applying
 * a cached bitmap as the overlay window's background, passing a CsiConfig to the CSI configurator,
 * or updating DebugLogging from the AdIdProvider check. The overlay job only builds the drawable
 * here; it posts an EventTask (its task 0) through j0_2.h, and that task sets the drawable on the
 * activity window. Because this class is a BackgroundTask, runTask is what TaskRunner task 2
 * calls.
 */
package app.ads.tasks;

import android.content.Context;
import android.graphics.Bitmap;

import adcore.AdLog;
import adcore.BackgroundTask;
import adcore.CsiConfig;
import adcore.DebugLogging;
import adcore.DrawableFactory;

import adid.AdIdProvider;

import adservices.AdServices;

import com.google.android.gms.internal.ads.ae;
import com.google.android.gms.internal.ads.f0_2;
import com.google.android.gms.internal.ads.j0_2;

import common.ServiceUnavailableException;

import ui.OverlayToken;

import java.io.IOException;

/**
 * Background work whose kind depends on the constructor used.
 */
public final class BackgroundJob extends BackgroundTask {

    public Object target;
    public int taskId;

    public BackgroundJob(AdOverlay overlay, OverlayToken token)
    {
        this.taskId = 0;
        this.target = overlay;
    }

    public BackgroundJob(f0_2 state)
    {
        this.taskId = 1;
        this.target = state;
    }

    public BackgroundJob(Context context)
    {
        this.taskId = 2;
        this.target = context;
    }

    @Override
    public final void runTask() {
        switch (this.taskId)
        {
            case 0:
                final ae bitmapCache = AdServices.instance.bitmapCache;
                // The bitmap is looked up by the overlay options' key; when the cache has none,
                // nothing is posted and the window keeps its background.
                final Bitmap bitmap = bitmapCache.b.get(((AdOverlay) this.target).params.options.bitmapKey);
                if (bitmap != null) {
                    final DrawableFactory drawableFactory = AdServices.instance.drawableFactory;
                    final AdOverlay overlay = (AdOverlay) this.target;
                    j0_2.h.post(new EventTask(this, drawableFactory.createBackground(overlay.activity, bitmap, overlay.params.options.backgroundStyle, overlay.params.options.backgroundScale)));
                }
                return;

            case 1:
                final CsiConfig csiConfig = new CsiConfig(((f0_2) this.target).e, ((f0_2) this.target).f.b);
                // The configurator call runs while holding the state's lock a; an
                // IllegalArgumentException is logged and the job ends without a retry.
                synchronized (((f0_2) this.target).a) {
                    try {
                        AdServices.instance.csiConfigurator.a(((f0_2) this.target).g, csiConfig);
                    } catch (IllegalArgumentException e) {
                        AdLog.warn("Cannot config CSI reporter.", e);
                        return;

                    }
                }
                return;

            default:
                boolean fakeForDebug = false;
                try {
                    // If the check fails in any of these ways, fakeForDebug stays false, so debug
                    // logging ends up disabled rather than unset.
                    fakeForDebug = AdIdProvider.isAdIdFakeForDebugLogging((Context) this.target);
                } catch (IOException | IllegalStateException | ServiceUnavailableException e) {
                    AdLog.error("Fail to get isAdIdFakeForDebugLogging", e);
                }

                // Both flags are written under DebugLogging.lock, so a reader holding that lock
                // sees initialized and enabled change together.
                synchronized (DebugLogging.lock) {
                    DebugLogging.initialized = true;
                    DebugLogging.enabled = fakeForDebug;
                }

                final String message = "Update ad debug logging enablement as ";

                final StringBuilder sb = new StringBuilder(message.length() + 43);

                sb.append(message);

                sb.append(fakeForDebug);

                AdLog.warning(sb.toString());
                break;
        }
    }
}
