package analytics;

/**
 * Stand-in for the analytics SDK's upload queue.
 */
public class UploadQueue extends UploadComponent {
    public UploadQueue(UploadManager manager) {
        super(manager);
    }

    public void prepare() {
        setUp();
    }
}
