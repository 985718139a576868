package adcore;

/**
 * Stand-in for the ad SDK's pending result.
 */
public class PendingResult {
}
