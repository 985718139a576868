package analytics;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the analytics SDK's stored preferences.
 */
public class Preferences {
    public final AtomicLong firstOpenTime = new AtomicLong();
}
