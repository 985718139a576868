package banner;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the ad network's banner view. There is no ad network here, so it shows nothing.
 */
public class BannerView extends View {
    public BannerView(Context context) {
        super(context);
    }

    /**
     * Asks for an ad; with no network nothing arrives.
     */
    public void load(int sizeType) {
    }
}
