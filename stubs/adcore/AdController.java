package adcore;

import android.os.RemoteException;

/**
 * Stand-in for the ad SDK's ad controller.
 */
public interface AdController {
    void destroy() throws RemoteException;
}
