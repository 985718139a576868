package adcore;

/**
 * Stand-in for the ad SDK's source of ad events.
 */
public class AdEventSource {
    public AdEventRelay relay;
}
