/*
 * Subclass of a_2 whose constructor passes context, adString, extras, server parameters,
 * taggedForChild, location, gender, taggedForChild2, maxAdSize and requestAgent to a_2 in that
 * order.
 */
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import javax.annotation.ParametersAreNonnullByDefault;

import banner.BannerSize;

/**
 * Under this annotation, parameters count as non-null unless they are marked otherwise.
 */
@ParametersAreNonnullByDefault
public class c_2 extends a_2 {
    public c_2(Context context, String adString, Bundle mediationExtras, Bundle serverParameters, boolean taggedForChild, Location location, int gender, int taggedForChild2, String maxAdSize, BannerSize adSize, String requestAgent) {
        super(context, adString, mediationExtras, serverParameters, taggedForChild, location, gender, taggedForChild2, maxAdSize, requestAgent);
    }
}
