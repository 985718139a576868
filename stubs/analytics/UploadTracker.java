package analytics;

/**
 * Stand-in for the analytics SDK's upload tracker.
 */
public class UploadTracker {
    public UploadTracker(UploadManager manager) {
    }
}
