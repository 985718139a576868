package callback;

/**
 * Stand-in for the ad network's close callback.
 */
public abstract class AdClosedCallback {
    public AdClosedCallback(int type) {
    }

    public abstract void onAdClosed();
}
