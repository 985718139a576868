package adcore;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for the ad SDK's drawable factory; it draws the bitmap as it is.
 */
public class DrawableFactory {
    public Drawable createBackground(Activity activity, Bitmap bitmap, boolean tiled, float scale) {
        return new BitmapDrawable(activity.getResources(), bitmap);
    }
}
