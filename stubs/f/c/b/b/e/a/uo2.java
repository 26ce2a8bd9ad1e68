// Stand-in for Google Mobile Ads' app-open ad implementation (obfuscated name the app calls).
package f.c.b.b.e.a;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import f.c.b.b.a.l_2;

public class uo2 extends f.c.b.b.a.u.a {
    /** Shows the ad. */
    public final Presenter a = new Presenter();
    /** Holds the content callback. */
    public final Callbacks b = new Callbacks();

    public static class Callbacks {
        public l_2 b;
    }

    public static class Presenter {
        /** Reports shown, then dismissed, each on a later main-looper turn, to the callback held then. */
        public void c2(f.c.b.b.c.b<?> host, Callbacks callbacks) throws RemoteException {
            Handler main = new Handler(Looper.getMainLooper());
            main.post(() -> {
                l_2 shown = callbacks.b;
                if (shown != null) {
                    shown.c();
                }
                main.post(() -> {
                    l_2 dismissed = callbacks.b;
                    if (dismissed != null) {
                        dismissed.a();
                    }
                });
            });
        }
    }
}
