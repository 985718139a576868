/*
 * Checks that InputContentCompat's API 25 wrapper round-trips through the platform object:
 * unwrapping it and wrapping the result again gives the same content URI, the same description
 * label and the very same underlying info object.
 */
package app.input;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.ClipDescription;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InputContentCompatTest {

    @Test
    public void api25WrapperReadsBackThroughPlatformObject() {
        Uri content = Uri.parse("content://images/1");
        ClipDescription description = new ClipDescription("picture", new String[] {"image/png"});
        InputContentCompat compat = new InputContentCompat(new InputContentCompat.InputContentInfoApi25(content, description, null));
        InputContentCompat.InputContentInfoApi25 rewrapped = new InputContentCompat.InputContentInfoApi25(compat.impl.unwrap());
        assertEquals(content, rewrapped.getContentUri());
        assertEquals("picture", rewrapped.getDescription().getLabel());
        // assertSame shows the rewrapped wrapper holds the platform object itself, not a copy.
        assertSame(compat.impl.unwrap(), rewrapped.info);
    }
}
