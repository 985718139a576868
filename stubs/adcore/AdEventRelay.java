package adcore;

/**
 * Stand-in for the ad SDK's relay that hands events to a dispatcher.
 */
public class AdEventRelay {
    public Dispatcher dispatcher;

    public interface Dispatcher {
        void dispatch(AdEvent event);
    }
}
