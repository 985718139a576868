package fullscreen;

import android.content.Context;

import ads.AdHelper;

/**
 * Stand-in for the ad network's interstitial. There is no ad network here: a load makes it loaded,
 * and show() displays nothing, so the ad counts as closed at once.
 */
public class FullScreenAd {
    public String unitId;
    public AdHelper listener;
    public boolean loaded;

    public FullScreenAd(Context context, int type) {
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setListener(AdHelper listener) {
        this.listener = listener;
    }

    public void load() {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        if (listener != null) {
            listener.onAdClosed();
        }
    }
}
