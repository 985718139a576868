package adcore;

/**
 * Stand-in for the ad SDK's result handler.
 */
public class ResultHandler {
    public ResultCallback callback;
}
