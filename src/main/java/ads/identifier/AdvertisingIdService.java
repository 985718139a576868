/*
 * Binder interface for reading an advertising id and for reading or setting a limit-ad-tracking
 * flag; every call can throw RemoteException.
 */
package ads.identifier;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdvertisingIdService extends IInterface {
    String getAdvertisingId() throws RemoteException;

    boolean isLimitAdTrackingEnabled() throws RemoteException;

    boolean setLimitAdTracking(boolean enabled) throws RemoteException;
}
