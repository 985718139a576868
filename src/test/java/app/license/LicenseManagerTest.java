/*
 * Checks LicenseManager as a singleton over a replaceable delegate: after reset the default
 * delegate reports disabled, and once delegate is swapped, both isEnabled and reset go to the new
 * one.
 */
package app.license;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LicenseManagerTest {

    @Test
    public void defaultLicenseIsOffAndManagerForwardsToSwappedDelegate() {
        LicenseManager manager = LicenseManager.getInstance();
        manager.reset();
        assertFalse(manager.isEnabled());
        int[] resets = {0};
        AbstractLicense granted = new AbstractLicense(0) {
            @Override
            public boolean isEnabled() {
                return true;
            }

            @Override
            public void reset() {
                resets[0]++;
            }
        };
        // The original delegate is restored in finally because the manager is a shared singleton;
        // later tests would otherwise see the granted license.
        AbstractLicense original = manager.delegate;
        manager.delegate = granted;
        try {
            assertTrue(LicenseManager.getInstance().isEnabled());
            manager.reset();
            assertEquals(1, resets[0]);
        } finally {
            manager.delegate = original;
        }
    }
}
