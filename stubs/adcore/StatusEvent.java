package adcore;

/**
 * Stand-in for the ad SDK's status event.
 */
public class StatusEvent {
    public final int status;

    public StatusEvent(int status) {
        this.status = status;
    }
}
