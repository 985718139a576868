/*
 * Declares a generic interface whose type parameters go unused by its single method J, which takes
 * a String.
 */
package com.google.android.gms.ads.mediation;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface b_2<MediationAdT, MediationAdCallbackT> {
    void J(String message);
}
