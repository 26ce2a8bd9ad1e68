// Stand-in for Google Mobile Ads' AdLoader.
package com.google.android.gms.ads;

import android.content.Context;

import f.c.b.b.e.a.mu2;
import f.c.b.b.e.a.p;

public class AdLoader {
    public final Context context;
    /** What the builder made: a p loads natives, anything else (the a2 fallback) loads nothing. */
    public final Object delegate;

    public AdLoader(Context context, Object delegate, mu2 requestFactory) {
        this.context = context;
        this.delegate = delegate;
    }

    /** Loads one ad; the answer comes on a later main-looper turn. */
    public void loadAd(AdRequest request) {
        if (delegate instanceof p) {
            ((p) delegate).load(request);
        }
    }
}
