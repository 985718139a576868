package content;

/**
 * Stand-in for the ad SDK's result of a content fetch: text views and images seen.
 */
public class FetchResult {
    public final int first;
    public final int second;

    public FetchResult(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
