package analytics;

/**
 * Stand-in for the analytics SDK's upload tracker.
 */
public class UploadTracker {
    public final UploadManager manager;

    public UploadTracker(UploadManager manager) {
        this.manager = manager;
    }
}
