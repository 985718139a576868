package analytics;

/**
 * Stand-in for the analytics SDK's upload database.
 */
public class UploadDatabase extends UploadComponent {
    public UploadDatabase(UploadManager manager) {
        super(manager);
    }

    public void open() {
        setUp();
    }

    public boolean cleaned;

    public void cleanUp() {
        cleaned = true;
    }
}
