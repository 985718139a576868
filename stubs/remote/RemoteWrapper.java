package remote;

/**
 * Stand-in for the ad SDK's wrapper that passes an object to a remote process.
 */
public class RemoteWrapper<T> {
    public final T wrapped;

    public RemoteWrapper(T wrapped) {
        this.wrapped = wrapped;
    }
}
