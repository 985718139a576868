package adservices;

import android.content.Context;
import android.os.SystemClock;
import adcore.CsiConfig;
import adcore.DrawableFactory;
import adcore.ListenerRegistry;
import com.google.android.gms.internal.ads.ae;
import com.google.android.gms.internal.ads.f0_2;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the ad SDK's service locator and the services it holds.
 */
public class AdServices {
    public static AdServices instance = new AdServices();

    public final Clock clock = new Clock();
    public final ListenerRegistry listenerRegistry = new ListenerRegistry();
    public f0_2 crashReporter = new f0_2();
    public final ContextProvider contextProvider = new ContextProvider();
    public final ae bitmapCache = new ae();
    public final DrawableFactory drawableFactory = new DrawableFactory();
    public final CsiConfigurator csiConfigurator = new CsiConfigurator();

    public static class Clock {
        public long now() {
            return SystemClock.elapsedRealtime();
        }

        public long currentTimeMillis() {
            return System.currentTimeMillis();
        }
    }

    public static class ContextProvider {
        public Context a;

        public Context getContext() {
            return a;
        }
    }

    public static class CsiConfigurator {
        public final Map<String, CsiConfig> configs = new HashMap<>();

        public void a(String name, CsiConfig config) {
            if (name == null) {
                throw new IllegalArgumentException("No CSI reporter name");
            }
            configs.put(name, config);
        }
    }
}
