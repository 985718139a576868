package adcore;

import android.content.Context;
import android.os.RemoteException;
import remote.RemoteWrapper;

/**
 * Stand-in for the ad SDK's listener told when an ad has loaded.
 */
public interface AdLoadListener {
    void notifyAdLoad(LoadedAd ad, RemoteWrapper<Context> context) throws RemoteException;
}
