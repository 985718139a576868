package analytics;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the analytics SDK's per-app config values.
 */
public class ConfigProvider {
    public final Map<String, String> values = new HashMap<>();

    public String lookup(String appId, String key) {
        return values.get(appId + "/" + key);
    }
}
