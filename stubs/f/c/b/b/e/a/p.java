// Stand-in for Google Mobile Ads' native ad loader builder delegate (obfuscated name the app calls).
package f.c.b.b.e.a;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.AdFill;

import f.c.b.b.a.m_2;

public class p {
    public vg loadedListener;
    public fu2 adListener;
    public String adUnitId;

    /** Keeps the native-ad-loaded listener. */
    public void N3(vg listener) throws RemoteException {
        this.loadedListener = listener;
    }

    /** Keeps the AdListener. */
    public void j2(fu2 listener) throws RemoteException {
        this.adListener = listener;
    }

    /** The delegate handed to the AdLoader. */
    public p b() throws RemoteException {
        return this;
    }

    /** Loads one native ad; the kept listeners are answered on a later main-looper turn. */
    public void load(Object request) {
        AdFill.units.add(adUnitId);
        vg loaded = loadedListener;
        fu2 failed = adListener;
        String headline = AdFill.headline;
        String body = AdFill.body;
        String callToAction = AdFill.callToAction;
        android.graphics.drawable.Drawable icon = AdFill.icon;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (headline != null) {
                if (loaded != null) {
                    loaded.listener.a(new ug(headline, body, callToAction, icon));
                }
            } else if (failed != null) {
                failed.listener.c(m_2.noFill());
            }
        });
    }
}
