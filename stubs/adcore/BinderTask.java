package adcore;

/**
 * Stand-in for the ad SDK's task that invokes a delegate over binder.
 */
public class BinderTask {
    public Delegate delegate;

    public interface Delegate {
        void invoke();
    }
}
