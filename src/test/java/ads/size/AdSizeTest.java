/*
 * Checks that a size built from 320 and 100 equals LARGE_BANNER and shares its hash code, that
 * toString prints width x height, and that FLUID prints marker names.
 */
package ads.size;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class AdSizeTest {

    @Test
    public void sizesAreEqualByWidthAndHeightAndFluidReadsAsMarkers() {
        assertEquals(AdSize.LARGE_BANNER, new AdSize(320, 100));
        assertEquals(AdSize.LARGE_BANNER.hashCode(), new AdSize(320, 100).hashCode());
        assertNotEquals(AdSize.LARGE_BANNER, AdSize.FULL_BANNER);
        assertEquals("320x100", AdSize.LARGE_BANNER.toString());
        assertEquals("FULL_WIDTHxAUTO_HEIGHT", AdSize.FLUID.toString());
    }
}
