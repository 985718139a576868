package adcore;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Future;

/**
 * Stand-in for the ad SDK's flag store.
 */
public class FlagStore {
    public final Map<String, Object> values = new HashMap<>();
    public Persister persister;

    @SuppressWarnings("unchecked")
    public <T> T get(Flag<T> flag) {
        return values.containsKey(flag.key) ? (T) values.get(flag.key) : flag.defaultValue;
    }

    public interface Persister {
        Future<?> persist();
    }
}
