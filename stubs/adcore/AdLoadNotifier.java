package adcore;

import android.content.Context;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for the ad SDK's notifier that tells the configured listener of a loaded ad.
 */
public class AdLoadNotifier {
    public AdConfig config;
    public final AtomicReference<LoadedAd> adReference = new AtomicReference<>();
    public Context context;
}
