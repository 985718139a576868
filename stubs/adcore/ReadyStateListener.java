package adcore;

/**
 * Stand-in for the ad SDK's ready-state listener.
 */
public interface ReadyStateListener {
    void onStateChanged(int state);
}
