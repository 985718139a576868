package com.google.android.gms.internal.ads;

import java.util.Arrays;

/**
 * Stand-in for an ad SDK internal class: content gathered from a view.
 */
public class rc {
    public final int[] settings;
    public final StringBuilder text = new StringBuilder();
    public int k;

    public rc(int g, int h, int i, int j, int k, int l, int m, int p) {
        this.settings = new int[] {g, h, i, j, k, l, m, p};
    }

    /**
     * Ends gathering: k is the length of the text gathered.
     */
    public void d() {
        k = text.length();
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof rc && Arrays.equals(settings, ((rc) obj).settings) && text.toString().equals(((rc) obj).text.toString());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(settings) * 31 + text.toString().hashCode();
    }
}
