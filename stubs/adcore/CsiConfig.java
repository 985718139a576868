package adcore;

import android.content.Context;

/**
 * Stand-in for the ad SDK's CSI reporter configuration.
 */
public class CsiConfig {
    public CsiConfig(Context context, String version) {
    }
}
