package banner;

/**
 * Stand-in for the ad network's size value: width -1 means full width, height -2 automatic height.
 */
public class BannerSize {
    public final int width;
    public final int height;
    public final String description;

    public BannerSize(int width, int height) {
        this.width = width;
        this.height = height;
        this.description = (width == -1 ? "FULL_WIDTH" : String.valueOf(width)) + "x"
                + (height == -2 ? "AUTO_HEIGHT" : String.valueOf(height));
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof BannerSize)) {
            return false;
        }
        BannerSize other = (BannerSize) obj;
        return width == other.width && height == other.height;
    }

    @Override
    public int hashCode() {
        return 31 * width + height;
    }
}
