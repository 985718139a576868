package analytics;

/**
 * Stand-in for the analytics SDK's screen tracker.
 */
public class ScreenTracker {
    public ScreenInfo currentScreen;
    public ScreenInfo lastScreen;
    public ServiceClient serviceClient;

    public static void setScreen(ScreenTracker tracker, ScreenInfo screen, boolean force) {
        tracker.lastScreen = screen;
        tracker.currentScreen = screen;
    }

    public ServiceClient client() {
        return serviceClient;
    }
}
