package analytics;

/**
 * Stand-in for the analytics SDK's worker thread: the thread that made it.
 */
public class Worker {
    public final Thread thread = Thread.currentThread();

    public void checkOnWorker() {
        if (Thread.currentThread() != thread) {
            throw new IllegalStateException("Not on the worker thread");
        }
    }
}
