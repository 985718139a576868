package adcore;

import com.google.android.gms.internal.ads.mb;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.util.concurrent.CountDownLatch;

/**
 * Stand-in for the ad SDK's method resolver. The SDK hides names behind decode(); no decoder is written here.
 */
public class MethodResolver {
    public mb sdk;
    public String encodedClassName;
    public String encodedMethodName;
    public Class<?>[] parameterTypes;
    public Method method;
    public final CountDownLatch latch = new CountDownLatch(1);

    public String decode(String key, String encoded) throws DecodeException, UnsupportedEncodingException {
        throw new DecodeException("No decoder here");
    }
}
