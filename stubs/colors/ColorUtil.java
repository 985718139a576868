package colors;

/**
 * Stand-in for the support library's color helper.
 */
public final class ColorUtil {
    /**
     * The color with its alpha byte replaced.
     */
    public static int setAlpha(int color, int alpha) {
        return (color & 0x00FFFFFF) | (alpha << 24);
    }
}
