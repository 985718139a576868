package adcore;

/**
 * Stand-in for the ad SDK's flag: a key and the value it has when none is stored.
 */
public class Flag<T> {
    public final String key;
    public final T defaultValue;

    public Flag(String key, T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }
}
