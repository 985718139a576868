package adcore;

/**
 * Stand-in for the ad SDK's click notifier.
 */
public interface ClickNotifier {
    void notifyClick();
}
