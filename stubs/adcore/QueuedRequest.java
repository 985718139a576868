package adcore;

/**
 * Stand-in for the ad SDK's queued request.
 */
public class QueuedRequest {
}
