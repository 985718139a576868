package adcore;

import android.content.Context;

/**
 * Stand-in for the ad SDK's CSI reporter configuration.
 */
public class CsiConfig {
    public final Context context;
    public final String version;

    public CsiConfig(Context context, String version) {
        this.context = context;
        this.version = version;
    }
}
