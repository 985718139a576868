package com.google.android.gms.internal.ads;

import adcore.AdEventTarget;
import adcore.EventCallback;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for an ad SDK internal class: an ad view that dispatches events to its targets.
 */
public class m2_2 {
    public final List<AdEventTarget> targets = new ArrayList<>();

    public void u0(EventCallback<AdEventTarget> callback) {
        for (AdEventTarget target : targets) {
            callback.onEvent(target);
        }
    }
}
