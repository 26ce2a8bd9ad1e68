// Stand-in for Google Mobile Ads' ad size parcel (obfuscated name the app calls).
package f.c.b.b.e.a;

public class nu2 {
    /** The app-open ad size. */
    public static nu2 d() {
        return new nu2();
    }
}
