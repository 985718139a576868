/*
 * Client side of AdvertisingIdService that sends each call through the wrapped IBinder. Each call
 * builds a request Parcel headed by the interface token, hands it to transactAndRead with its
 * transaction code, reads one value from the reply and then recycles the reply. transactAndRead
 * always recycles the request, so a request Parcel serves exactly one call, while the caller owns
 * and must recycle the reply it returns.
 */
package ads.identifier;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdServiceProxy implements AdvertisingIdService, IInterface {
    /**
     * The binder every transaction goes through; asBinder returns it unchanged.
     */
    public final IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public AdvertisingIdServiceProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    /**
     * Every request begins with this token, so the receiving side can check which interface the
     * call was meant for.
     */
    public final Parcel obtainRequestParcel() {
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        return request;
    }

    /**
     * A blocking call, since the flags are 0. readException rethrows any exception the remote side
     * wrote into the reply. On a RuntimeException the reply is recycled before it is rethrown, and
     * the request is recycled in every case.
     */
    public final Parcel transactAndRead(int code, Parcel parcel) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(code, parcel, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public final boolean setLimitAdTracking(boolean enabled) throws RemoteException {
        Parcel request = obtainRequestParcel();
        // Reading the field makes sure IdServiceConstants is initialized.
        int flags = IdServiceConstants.DEFAULT_FLAGS;
        // Writes 1 for enabled and 0 for disabled.
        request.writeInt(enabled ? 1 : 0);
        // Transaction code 2; any nonzero int in the reply reads as true.
        Parcel reply = transactAndRead(2, request);
        boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }

    @Override
    public final boolean isLimitAdTrackingEnabled() throws RemoteException {
        // Transaction code 6, with nothing written after the token.
        Parcel reply = transactAndRead(6, obtainRequestParcel());
        int flags = IdServiceConstants.DEFAULT_FLAGS;
        boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }

    @Override
    public final String getAdvertisingId() throws RemoteException {
        // Transaction code 1; readString may return null, and that null is passed straight to the
        // caller.
        Parcel reply = transactAndRead(1, obtainRequestParcel());
        String result = reply.readString();
        reply.recycle();
        return result;
    }
}
