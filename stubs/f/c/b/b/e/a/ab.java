// Stand-in for Google Mobile Ads' interstitial ad implementation (obfuscated name the app calls).
package f.c.b.b.e.a;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdFill;

public class ab extends f.c.b.b.a.a0.a {
    /** The ad manager; keeps the content callback. */
    public final t c = new t();

    /** Shows the ad: reports shown, then dismissed, each on a later main-looper turn (or failed, per AdFill). */
    @Override
    public void b(Activity activity) {
        Handler main = new Handler(Looper.getMainLooper());
        boolean fails = AdFill.showFails;
        main.post(() -> {
            f.c.b.b.a.l_2 shown = callback();
            if (fails) {
                if (shown != null) {
                    shown.b(new f.c.b.b.a.a(0, "The ad could not be shown.", "com.google.android.gms.ads"));
                }
                return;
            }
            if (shown != null) {
                shown.c();
            }
            main.post(() -> {
                f.c.b.b.a.l_2 dismissed = callback();
                if (dismissed != null) {
                    dismissed.a();
                }
            });
        });
    }

    private f.c.b.b.a.l_2 callback() {
        return c.contentCallback == null ? null : c.contentCallback.a;
    }
}
