package com.google.android.gms.internal.ads;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import content.FetchResult;

/**
 * Stand-in for an ad SDK internal class: the content fetcher.
 */
public class uc {
    public int g;
    public int h;
    public int i;
    public int j;
    public int k;
    public int l;
    public int m;
    public int p;
    public String n;
    public final d_2 e = new d_2();

    /**
     * Gathers the view's text into content; counts text views first and images second.
     */
    public FetchResult a(View view, rc content) {
        if (view instanceof TextView) {
            content.text.append(((TextView) view).getText());
            return new FetchResult(1, 0);
        }
        if (view instanceof ImageView) {
            return new FetchResult(0, 1);
        }
        int texts = 0;
        int images = 0;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int index = 0; index < group.getChildCount(); index++) {
                FetchResult child = a(group.getChildAt(index), content);
                texts += child.first;
                images += child.second;
            }
        }
        return new FetchResult(texts, images);
    }
}
