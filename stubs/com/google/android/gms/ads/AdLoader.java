// Stand-in for Google Mobile Ads' AdLoader (public name of f.c.b.b.a.e_2).
package com.google.android.gms.ads;

import android.content.Context;

import f.c.b.b.e.a.mu2;

public class AdLoader extends f.c.b.b.a.e_2 {
    public AdLoader(Context context, Object delegate, mu2 requestFactory) {
        super(context, delegate, requestFactory);
    }

    public void loadAd(AdRequest request) {
        a(request);
    }
}
