package adcore;

import android.util.Log;

/**
 * Stand-in for the ad SDK's logger; it writes to android.util.Log.
 */
public final class AdLog {
    public static final String TAG = "Ads";

    public static boolean isVerboseEnabled() {
        return Log.isLoggable(TAG, Log.VERBOSE);
    }

    public static void verbose(String message) {
        Log.v(TAG, message);
    }

    public static void warning(String message) {
        Log.w(TAG, message);
    }

    public static void warn(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void remoteError(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void exception(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
