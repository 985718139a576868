package adcore;

/**
 * Stand-in for the ad SDK's task executor.
 */
public interface TaskExecutor {
}
