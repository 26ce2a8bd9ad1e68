// Stand-in for Google Mobile Ads' AdRequest (public name of f.c.b.b.a.f_2).
package com.google.android.gms.ads;

public class AdRequest extends f.c.b.b.a.f_2 {
    public AdRequest(Builder builder) {
        super(builder);
    }

    public static class Builder extends f.c.b.b.a.f_2.a {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
