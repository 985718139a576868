package adcore;

import com.google.android.gms.internal.ads.t1_2;

/**
 * Stand-in for the ad SDK's loaded ad of a load session.
 */
public class LoadedAd {
    public t1_2 ad;
}
