package adcore;

/**
 * Stand-in for the ad SDK's receiver of ad events.
 */
public interface AdEventTarget {
    void onAdEvent();
}
