package adcore;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ad SDK's task run on the main handler.
 */
public abstract class HandlerTask {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    public abstract void execute();
}
