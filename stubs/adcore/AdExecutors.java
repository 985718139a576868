package adcore;

/**
 * Stand-in for the ad SDK's shared executors.
 */
public final class AdExecutors {
    public static final TaskExecutor background = new BackgroundExecutor();
}
