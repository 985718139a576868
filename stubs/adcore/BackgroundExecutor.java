package adcore;

import java.util.concurrent.Executor;

/**
 * Stand-in for the ad SDK's background executor; here it runs each runnable as it is given.
 */
public class BackgroundExecutor implements TaskExecutor, Executor {
    @Override
    public void execute(Runnable runnable) {
        runnable.run();
    }
}
