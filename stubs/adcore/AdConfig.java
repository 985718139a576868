package adcore;

/**
 * Stand-in for the ad SDK's configuration: its flags and the listener told of loaded ads.
 */
public class AdConfig {
    public static AdConfig current = new AdConfig();

    public final FlagStore flags = new FlagStore();
    public AdLoadListener listener;
}
