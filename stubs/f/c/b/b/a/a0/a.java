// Stand-in for Google Mobile Ads' InterstitialAd (obfuscated name the app calls).
package f.c.b.b.a.a0;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdFill;

import com.google.android.gms.ads.AdRequest;
import f.c.b.b.a.m_2;
import f.c.b.b.e.a.ab;

public abstract class a {
    /** Loads an interstitial; the callback is answered on a later main-looper turn. */
    public static void a(Activity activity, String adUnitId, AdRequest request, b callback) {
        AdFill.units.add(adUnitId);
        boolean fill = AdFill.interstitial;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fill) {
                callback.b(new ab());
            } else {
                callback.a(m_2.noFill());
            }
        });
    }

    /** Shows the ad. */
    public abstract void b(Activity activity);
}
