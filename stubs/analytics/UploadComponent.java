package analytics;

/**
 * Stand-in for the analytics SDK's upload component: each counts itself in when it is set up.
 */
public class UploadComponent {
    public final UploadManager manager;
    public int order;

    public UploadComponent(UploadManager manager) {
        this.manager = manager;
    }

    public void setUp() {
        order = ++manager.initializedCount;
    }
}
