// Stand-in for Google Mobile Ads' native-ad-loaded listener wrapper (obfuscated name the app calls).
package f.c.b.b.e.a;

public class vg {
    public final f.c.b.b.a.c0.b.c listener;

    public vg(f.c.b.b.a.c0.b.c listener) {
        this.listener = listener;
    }
}
