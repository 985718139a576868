package adcore;

/**
 * Stand-in for the ad SDK's load callback of one load session.
 */
public class AdLoadCallback {
    public LoadedAd session;
}
