package analytics;

/**
 * Stand-in for the analytics SDK's upload sender.
 */
public class UploadSender extends UploadComponent {
    public UploadSender(UploadManager manager) {
        super(manager);
    }

    public void init() {
        setUp();
    }
}
