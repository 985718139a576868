package adcore;

/**
 * Stand-in for the ad SDK's activity lifecycle listener.
 */
public interface ActivityListener {
}
