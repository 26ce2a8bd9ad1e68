// Stand-in for Google Mobile Ads' native ad loader builder creator (obfuscated name the app calls).
package f.c.b.b.e.a;

import android.content.Context;

public class fv2 {
    private final String adUnitId;

    public fv2(iv2 clientApi, Context context, String adUnitId, qd adapterCreator) {
        this.adUnitId = adUnitId;
    }

    /** Makes the loader builder for the unit. */
    public p d(Context context, boolean remote) {
        p builder = new p();
        builder.adUnitId = adUnitId;
        return builder;
    }
}
