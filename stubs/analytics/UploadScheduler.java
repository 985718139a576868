package analytics;

/**
 * Stand-in for the analytics SDK's upload scheduler.
 */
public class UploadScheduler extends UploadComponent {
    public UploadScheduler(UploadManager manager) {
        super(manager);
    }

    public void start() {
        setUp();
    }
}
