package analytics;

/**
 * Stand-in for the analytics SDK's request for the service state.
 */
public class ServiceStateTask implements Runnable {
    public boolean done;

    public ServiceStateTask(ServiceClient client, ScreenInfo screen) {
    }

    @Override
    public void run() {
        done = true;
    }
}
