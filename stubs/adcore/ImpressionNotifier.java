package adcore;

/**
 * Stand-in for the ad SDK's impression notifier.
 */
public interface ImpressionNotifier {
    void notifyImpression();
}
