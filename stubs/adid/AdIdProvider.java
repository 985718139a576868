package adid;

import android.content.Context;
import common.ServiceUnavailableException;
import java.io.IOException;

/**
 * Stand-in for the ad SDK's advertising-ID reader. No ad-ID service runs here: it answers what fakeForDebugLogging holds, and fails while that is unset.
 */
public final class AdIdProvider {
    public static Boolean fakeForDebugLogging;

    public static boolean isAdIdFakeForDebugLogging(Context context) throws IOException, ServiceUnavailableException {
        if (fakeForDebugLogging == null) {
            throw new ServiceUnavailableException("No advertising ID service");
        }
        return fakeForDebugLogging;
    }
}
