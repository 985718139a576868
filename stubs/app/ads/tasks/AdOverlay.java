package app.ads.tasks;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the ad SDK's overlay activity delegate.
 */
public class AdOverlay {
    public Activity activity;
    public Params params;
    public ViewGroup rootLayout;
    public View contentView;
    public int scheduledRuns;
    public boolean closed;

    public void onScheduledTask() {
        scheduledRuns++;
    }

    public void close(boolean finishActivity) {
        closed = true;
    }

    public static class Params {
        public Options options;
    }

    public static class Options {
        public Integer bitmapKey;
        public boolean backgroundStyle;
        public float backgroundScale;
    }
}
