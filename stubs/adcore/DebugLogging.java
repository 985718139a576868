package adcore;

/**
 * Stand-in for the ad SDK's debug-logging switch.
 */
public final class DebugLogging {
    public static final Object lock = new Object();
    public static boolean initialized;
    public static boolean enabled;
}
