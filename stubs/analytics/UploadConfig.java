package analytics;

/**
 * Stand-in for the analytics SDK's upload configuration.
 */
public class UploadConfig {
}
