// Stand-in for Google Mobile Ads' AdSize.
package com.google.android.gms.ads;

public final class AdSize {
    /** The size the home banner uses. */
    public static final AdSize l = new AdSize();
}
