package analytics;

/**
 * Stand-in for the analytics SDK's measurement service.
 */
public class AnalyticsService {
    public final AnalyticsRuntime runtime = new AnalyticsRuntime();
    public final AppIdentity appIdentity = new AppIdentity();

    public AppIdentity identity() {
        return appIdentity;
    }
}
