package adcore;

/**
 * Stand-in for the ad SDK's scheduled update.
 */
public class ScheduledUpdate {
    public boolean scheduled;
}
