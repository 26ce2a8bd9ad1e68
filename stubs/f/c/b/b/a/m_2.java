// Stand-in for Google Mobile Ads' LoadAdError (obfuscated name the app calls).
package f.c.b.b.a;

public class m_2 extends a {
    /** The error every load reports when the fill is off. */
    public static m_2 noFill() {
        return new m_2(3, "No fill.", "com.google.android.gms.ads");
    }

    public m_2(int code, String message, String domain) {
        super(code, message, domain);
    }
}
