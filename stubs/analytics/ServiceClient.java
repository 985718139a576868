package analytics;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the analytics SDK's client of the remote service; work waits until it is connected.
 */
public class ServiceClient {
    public final Worker worker = new Worker();
    public final Logger logger = new Logger();
    public boolean initialized;
    public RemoteService service;
    public int connections;
    public final List<Runnable> pending = new ArrayList<>();

    public void checkWorkerThread() {
        worker.checkOnWorker();
    }

    public void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public boolean isConnected() {
        return service != null;
    }

    public Logger logger() {
        return logger;
    }

    public void onServiceConnected() {
        connections++;
    }

    public void runOnService(Runnable task) {
        if (isConnected()) {
            task.run();
        } else {
            pending.add(task);
        }
    }

    public void flushPending() {
        List<Runnable> tasks = new ArrayList<>(pending);
        pending.clear();
        for (Runnable task : tasks) {
            task.run();
        }
    }
}
