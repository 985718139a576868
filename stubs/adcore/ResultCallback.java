package adcore;

/**
 * Stand-in for the ad SDK's result callback.
 */
public interface ResultCallback {
    void onResult(PendingResult result);
}
