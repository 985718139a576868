package analytics;

import adservices.AdServices;

/**
 * Stand-in for the analytics SDK's runtime that its services share: config, settings, worker, logger, preferences and clock.
 */
public class AnalyticsRuntime {
    public final ConfigStore config = new ConfigStore();
    public final ConfigStore settings = config;
    public final Worker worker = new Worker();
    public final Logger logger = new Logger();
    public final Preferences preferences = new Preferences();
    public final AdServices.Clock timeSource = new AdServices.Clock();

    public Worker getWorker() {
        return worker;
    }

    public Logger getLogger() {
        return logger;
    }

    public Preferences getPreferences() {
        return preferences;
    }
}
