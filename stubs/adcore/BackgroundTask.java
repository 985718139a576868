package adcore;

/**
 * Stand-in for the ad SDK's background task.
 */
public abstract class BackgroundTask {
    public abstract void runTask();
}
