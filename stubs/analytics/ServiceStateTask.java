package analytics;

/**
 * Stand-in for the analytics SDK's request for the service state.
 */
public class ServiceStateTask implements Runnable {
    public final ServiceClient client;
    public final ScreenInfo screen;
    public boolean done;

    public ServiceStateTask(ServiceClient client, ScreenInfo screen) {
        this.client = client;
        this.screen = screen;
    }

    @Override
    public void run() {
        done = true;
    }
}
