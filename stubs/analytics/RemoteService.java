package analytics;

/**
 * Stand-in for the analytics SDK's remote measurement service.
 */
public interface RemoteService {
}
