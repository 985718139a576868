package analytics;

import android.util.Log;
import java.util.Arrays;

/**
 * Stand-in for the analytics SDK's logger; each level writes to android.util.Log.
 */
public class Logger {
    public final Level verbose = new Level(Log.VERBOSE);
    public final Level error = new Level(Log.ERROR);

    public static class Level {
        public final int priority;

        public Level(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, "Analytics", message);
        }

        public void logWithArgs(String message, Object... args) {
            log(message + " " + Arrays.toString(args));
        }
    }
}
