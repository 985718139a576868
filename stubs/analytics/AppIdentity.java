package analytics;

/**
 * Stand-in for the analytics SDK's identity of the measured app.
 */
public class AppIdentity {
    public boolean initialized;
    public String appId;

    public void ensureInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }
}
