/*
 * Abstract Binder base for AdvertisingIdService, holding only the constant STUB_FLAGS, which is 0.
 */
package ads.identifier;

import android.os.Binder;
import android.os.IInterface;

public abstract class AdvertisingIdServiceStub extends Binder implements AdvertisingIdService, IInterface {
    public static final int STUB_FLAGS;

    static {
        STUB_FLAGS = 0;
    }
}
