/*
 * Tests AdvertisingIdServiceProxy against a local Binder, so each proxy call becomes a real Parcel
 * transaction. The first test checks that codes 1, 2 and 6 reach the service under the expected
 * interface token and that the boolean limit flag travels as an int. The second checks that an
 * exception the service writes into its reply comes out of the proxy call.
 */
package ads.identifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdvertisingIdServiceProxyTest {
    static final String DESCRIPTOR = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";

    /** A service that keeps the limit flag it is sent. */
    static class Service extends Binder {
        int limit;

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // enforceInterface throws unless the proxy wrote this same token first, so a proxy
            // that skips or changes the token fails here.
            data.enforceInterface(DESCRIPTOR);
            reply.writeNoException();
            if (code == 1) {
                reply.writeString("ad-id");
            } else if (code == 2) {
                // Code 2 keeps the int exactly as sent and replies 1, which the test expects
                // setLimitAdTracking to return as true.
                limit = data.readInt();
                reply.writeInt(1);
            } else if (code == 6) {
                reply.writeInt(limit);
            }
            return true;
        }
    }

    @Test
    public void callsReachTheServiceAndSendTheGivenFlag() throws Exception {
        Service service = new Service();
        AdvertisingIdServiceProxy proxy = new AdvertisingIdServiceProxy(service);
        assertEquals("ad-id", proxy.getAdvertisingId());
        assertTrue(proxy.setLimitAdTracking(true));
        assertTrue(proxy.isLimitAdTrackingEnabled());
        proxy.setLimitAdTracking(false);
        // Only the stored int shows how false was sent: as 0, which code 6 then echoes back as
        // disabled.
        assertEquals(0, service.limit);
        assertFalse(proxy.isLimitAdTrackingEnabled());
    }

    @Test
    public void exceptionWrittenByServiceIsRethrown() {
        AdvertisingIdServiceProxy proxy = new AdvertisingIdServiceProxy(new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // The reply carries only the written exception, and the test expects the proxy to
                // rethrow that same type from getAdvertisingId.
                reply.writeException(new SecurityException("refused"));
                return true;
            }
        });
        assertThrows(SecurityException.class, proxy::getAdvertisingId);
    }
}
