package com.google.android.gms.internal.ads;

import adcore.StatusEvent;

/**
 * Stand-in for an ad SDK internal class that takes status events.
 */
public interface m6 {
    void Y(StatusEvent event);
}
