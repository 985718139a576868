/*
 * Keeps the paints, colors and static gradient buffers for shadow drawing, all derived from one
 * base color. setBaseColor keeps the base color's RGB and applies fixed alpha values to produce
 * the ambient, start and end colors.
 */
package ui.shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

public class ShadowRenderer {
    public final Paint ambientPaint = new Paint();
    public int ambientShadowColor;
    public final Paint blurPaint;
    public Paint clearPaint = new Paint();
    public final Paint spotPaint;
    public int shadowStartColor = 0;
    public int shadowEndColor = 0;

    public ShadowRenderer() {
        // Shadows start from opaque black until setBaseColor is called again.
        setBaseColor(Color.BLACK);
        this.clearPaint.setColor(Color.TRANSPARENT);
        // Dithering smooths gradient banding.
        this.blurPaint = new Paint(Paint.DITHER_FLAG);
        this.blurPaint.setStyle(Paint.Style.FILL);
        // Copies blurPaint's dither flag and fill style.
        this.spotPaint = new Paint(this.blurPaint);
    }

    public void setBaseColor(int baseColor) {
        // Alpha values out of 255: 68 for the ambient color, 20 for the start color and 0 for the
        // end color, each on the same RGB.
        this.ambientShadowColor = ColorUtils.setAlphaComponent(baseColor, 68);
        this.shadowStartColor = ColorUtils.setAlphaComponent(baseColor, 20);
        this.shadowEndColor = ColorUtils.setAlphaComponent(baseColor, 0);
        this.ambientPaint.setColor(this.ambientShadowColor);
    }

    /**
     * Static arrays shared by every instance: the three colors pair with the three SHADOW_STOPS,
     * and the four SPOT_COLORS pair with the four SPOT_STOPS. The color entries stay 0 until they
     * are filled.
     */
    public static final int[] SHADOW_COLORS = new int[3];
    public static final float[] SHADOW_STOPS = {0.0F, 0.5F, 1.0F};
    public static final int[] SPOT_COLORS = new int[4];
    public static final float[] SPOT_STOPS = {0.0F, 0.0F, 0.5F, 1.0F};
    public final Path shadowPath = new Path();
    
}
