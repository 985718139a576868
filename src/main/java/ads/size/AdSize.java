/*
 * Deprecated wrapper around a BannerSize, with preset sizes as constants. Equality, hash code and
 * string form all delegate to the wrapped BannerSize, so two AdSize objects are equal exactly when
 * their BannerSizes are.
 */
package ads.size;

import banner.BannerSize;

@Deprecated
public final class AdSize {

    /**
     * The values -1 and -2 are passed unchanged to BannerSize, like every other preset.
     */
    public static final AdSize FLUID = new AdSize(-1, -2);

    public static final AdSize LARGE_BANNER = new AdSize(320, 100);

    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);

    public static final AdSize FULL_BANNER = new AdSize(468, 60);

    public static final AdSize LEADERBOARD = new AdSize(728, 90);

    public static final AdSize WIDE_SKYSCRAPER = new AdSize(160, 600);

    public final BannerSize size;

    @Override
    public final String toString()
    {
        return size.description;
    }

    public AdSize(int width, int height){
        this.size = new BannerSize(width, height);
    }

    /**
     * Keeps the given BannerSize reference itself, so this AdSize and the caller share one
     * instance.
     */
    public AdSize(BannerSize size) {
        this.size = size;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof AdSize)) {
            return false;
        }
        AdSize other = (AdSize) obj;
        // Any non-AdSize argument, null included, fails the instanceof check above and gives
        // false.
        return size.equals(other.size);
    }

    @Override
    public final int hashCode() {
        return size.hashCode();
    }
}
