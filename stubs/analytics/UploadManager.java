package analytics;

/**
 * Stand-in for the analytics SDK's upload manager.
 */
public class UploadManager {
    public final AnalyticsRuntime host;
    public Object source;
    public UploadDatabase database;
    public UploadScheduler scheduler;
    public UploadQueue queue;
    public UploadSender sender;
    public UploadTracker tracker;
    public int initializedCount;
    public int expectedCount = 4;
    public boolean initialized;
    public boolean uploadScheduled;

    public UploadManager(AnalyticsRuntime host) {
        this.host = host;
    }

    public UploadDatabase getStore() {
        return database;
    }

    public void scheduleUpload() {
        uploadScheduled = true;
    }
}
