// Stand-in for Google Mobile Ads' native ad loader builder creator (obfuscated name the app calls).
package f.c.b.b.e.a;

import android.content.Context;

public class fv2 {
    public fv2(iv2 clientApi, Context context, String adUnitId, qd adapterCreator) {
    }

    /** Makes the loader builder. */
    public p d(Context context, boolean remote) {
        return new p();
    }
}
