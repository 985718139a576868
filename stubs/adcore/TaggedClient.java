package adcore;

import android.content.Context;

/**
 * Stand-in for the ad SDK's client tagged with its feature name.
 */
public class TaggedClient<T> {
    public final String tag;

    public TaggedClient(Context context, String tag) {
        this.tag = tag;
    }
}
