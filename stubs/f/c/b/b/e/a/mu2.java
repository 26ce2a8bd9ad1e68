// Stand-in for Google Mobile Ads' request parcel factory (obfuscated name the app calls).
package f.c.b.b.e.a;

import android.content.Context;

public class mu2 {
    public static final mu2 a = new mu2();

    /** Turns a request into what the ad manager's e0 takes; here the request itself. */
    public Object a(Context context, m1 request) {
        return request;
    }
}
