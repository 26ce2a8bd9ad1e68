// Stand-in for Google Mobile Ads' app-open ad manager creator (obfuscated name the app calls).
package f.c.b.b.e.a;

import android.content.Context;

public class cv2 {
    public cv2(iv2 clientApi, Context context, nu2 adSize, String adUnitId, qd adapterCreator) {
    }

    /** Makes the ad manager. */
    public t d(Context context, boolean remote) {
        return new t();
    }
}
