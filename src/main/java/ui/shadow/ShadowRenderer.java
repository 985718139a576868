package ui.shadow;

import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

/**
 * Holds paints and gradient tables for drawing shadows in a single base color.
 */
public class ShadowRenderer {
    public final Paint ambientPaint = new Paint();
    public int ambientShadowAlpha;
    public final Paint blurPaint;
    public Paint clearPaint = new Paint();
    public final Paint spotPaint;
    public int shadowStartAlpha = 0;
    public int shadowEndAlpha = 0;

    public ShadowRenderer() {
        // -16777216 is opaque black (0xFF000000), so shadows start from black until setBaseColor
        // is called again.
        setBaseColor(-16777216);
        this.clearPaint.setColor(0);
        // Flag 4 is Paint.DITHER_FLAG, which smooths gradient banding.
        Paint blur = new Paint(4);
        this.blurPaint = blur;
        blur.setStyle(Paint.Style.FILL);
        // Copies the blur paint after its style is set, so the spot paint is filled too.
        this.spotPaint = new Paint(blur);
    }

    /**
     * Derives three alpha levels of one color: 68 for ambient, 20 for the shadow start and 0 for a
     * fully transparent end.
     */
    public void setBaseColor(int baseColor) {
        this.ambientShadowAlpha = ColorUtils.setAlphaComponent(baseColor, 68);
        this.shadowStartAlpha = ColorUtils.setAlphaComponent(baseColor, 20);
        this.shadowEndAlpha = ColorUtils.setAlphaComponent(baseColor, 0);
        this.ambientPaint.setColor(this.ambientShadowAlpha);
    }

    public static final int[] SHADOW_COLORS = new int[3];
    public static final float[] SHADOW_STOPS = {0.0F, 0.5F, 1.0F};
    public static final int[] SPOT_COLORS = new int[4];
    /**
     * Two stops at 0.0 make a hard edge at the gradient start.
     */
    public static final float[] SPOT_STOPS = {0.0F, 0.0F, 0.5F, 1.0F};
    public final Path shadowPath = new Path();
    
}
