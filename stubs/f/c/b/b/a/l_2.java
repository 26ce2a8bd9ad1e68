// Stand-in for Google Mobile Ads' FullScreenContentCallback (obfuscated name the app calls).
package f.c.b.b.a;

public class l_2 {
    /** The ad was dismissed. */
    public void a() {
    }

    /** The ad failed to show. */
    public void b(a error) {
    }

    /** The ad was shown. */
    public void c() {
    }
}
