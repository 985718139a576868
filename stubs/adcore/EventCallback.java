package adcore;

/**
 * Stand-in for the ad SDK's event callback.
 */
public interface EventCallback<T> {
    void onEvent(T target);
}
