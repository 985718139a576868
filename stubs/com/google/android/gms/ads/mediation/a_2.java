package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

/**
 * Stand-in for the mediation SDK's ad configuration base; nothing reads what it is given.
 */
public class a_2 {
    public a_2(Context context, String adString, Bundle mediationExtras, Bundle serverParameters, boolean taggedForChild, Location location, int gender, int taggedForChild2, String maxAdSize, String requestAgent) {
    }
}
