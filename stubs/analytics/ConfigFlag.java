package analytics;

/**
 * Stand-in for the analytics SDK's config flag: its key, and the value it has when none is stored.
 */
public class ConfigFlag {
    public final String key;
    public final Object defaultValue;

    public ConfigFlag(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public Object resolve(Object value) {
        return value != null ? value : defaultValue;
    }
}
