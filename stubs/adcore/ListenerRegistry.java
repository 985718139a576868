package adcore;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ad SDK's registry of activity listeners.
 */
public class ListenerRegistry {
    public final List<ActivityListener> listeners = new ArrayList<>();
}
