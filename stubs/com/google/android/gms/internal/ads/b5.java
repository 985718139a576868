package com.google.android.gms.internal.ads;

import android.os.ConditionVariable;
import adcore.TaggedClient;
import adservices.AdServices;

/**
 * Stand-in for an ad SDK internal class: the ad-shield provider, set up once.
 */
public class b5 {
    public static final ConditionVariable c = new ConditionVariable();
    public static TaggedClient<?> d;

    public AdServices.ContextProvider a;
    public Boolean b;
}
