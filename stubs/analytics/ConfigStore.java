package analytics;

/**
 * Stand-in for the analytics SDK's config store and settings.
 */
public class ConfigStore {
    public final ConfigProvider provider = new ConfigProvider();
    public Object source;
}
