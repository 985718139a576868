package adcore;

/**
 * Stand-in for the ad SDK's task run on the main handler.
 */
public abstract class HandlerTask {
    public abstract void execute();
}
