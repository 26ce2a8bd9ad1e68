// Stand-in for Google Mobile Ads' ad manager interface (obfuscated name the app calls).
package f.c.b.b.e.a;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.AdFill;

import f.c.b.b.a.m_2;

public class t {
    public to2 loadCallback;
    /** The full-screen content callback, read when the ad is shown. */
    public b contentCallback;

    /** Sets the app-open orientation. */
    public void w1(uu2 orientation) throws RemoteException {
    }

    /** Keeps the app-open load callback. */
    public void o3(to2 callback) throws RemoteException {
        this.loadCallback = callback;
    }

    /** Loads an app-open ad; the kept callback is answered on a later main-looper turn. */
    public void e0(Object request) throws RemoteException {
        to2 target = loadCallback;
        if (target == null) {
            return;
        }
        AdFill.units.add(target.adUnitId);
        boolean fill = AdFill.appOpen;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fill) {
                target.callback.b(new uo2());
            } else {
                target.callback.a(m_2.noFill());
            }
        });
    }

    /** Keeps the full-screen content callback. */
    public void z3(b callback) throws RemoteException {
        this.contentCallback = callback;
    }
}
