package adcore;

/**
 * Stand-in for the ad SDK's refresh handler.
 */
public interface RefreshHandler {
    void refresh();
}
