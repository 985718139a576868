package adcore;

import com.google.android.gms.internal.ads.q1_2;

/**
 * Stand-in for the ad SDK's runnable wrapped with its owner.
 */
public class WrappedRunnable implements Runnable {
    public final q1_2 owner;
    public final Runnable runnable;

    public WrappedRunnable(q1_2 owner, Runnable runnable) {
        this.owner = owner;
        this.runnable = runnable;
    }

    @Override
    public void run() {
        runnable.run();
    }
}
