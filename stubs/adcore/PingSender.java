package adcore;

/**
 * Stand-in for the ad SDK's ping sender.
 */
public interface PingSender {
    void sendPings();
}
