package ads;

import android.app.Activity;

import banner.BannerView;
import callback.AdClosedCallback;
import fullscreen.FullScreenAd;

/**
 * Loads the banner and the interstitial, and tells closeCallback when the interstitial closes.
 */
public class AdHelper {
    public FullScreenAd interstitial;
    public AdClosedCallback closeCallback;

    public AdHelper(Activity activity) {
    }

    public void loadAd() {
        // interstitial must be set before this call, or it throws NullPointerException.
        interstitial.load();
    }

    public void attachBanner(BannerView banner, int sizeType) {
        banner.load(sizeType);
    }

    /**
     * Called by the interstitial once it has closed.
     */
    public void onAdClosed() {
        // closeCallback may stay null; then closing the ad does nothing.
        if (closeCallback != null) {
            closeCallback.onAdClosed();
        }
    }
}
