// Stand-in for Google Mobile Ads' app-open load callback wrapper (obfuscated name the app calls).
package f.c.b.b.e.a;

public class to2 {
    public final f.c.b.b.a.u.a.a_2 callback;
    public final String adUnitId;

    public to2(f.c.b.b.a.u.a.a_2 callback, String adUnitId) {
        this.callback = callback;
        this.adUnitId = adUnitId;
    }
}
