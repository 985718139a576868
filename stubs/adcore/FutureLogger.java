package adcore;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Stand-in for the ad SDK's future logger: logs a future that has failed.
 */
public final class FutureLogger {
    public static void logFailure(Future<?> future, String label) {
        if (!future.isDone()) {
            return;
        }
        try {
            future.get();
        } catch (ExecutionException | InterruptedException | CancellationException e) {
            AdLog.error(label, e);
        }
    }
}
