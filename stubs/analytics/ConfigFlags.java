package analytics;

/**
 * Stand-in for the analytics SDK's config flag definitions used here.
 */
public final class ConfigFlags {
    public static final ConfigFlag stringFlag = new ConfigFlag("string_flag", "");
}
