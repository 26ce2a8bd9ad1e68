// Stand-in for Google Mobile Ads' AdListener (obfuscated name the app calls).
package f.c.b.b.a;

public class c {
    /** The ad failed to load. */
    public void c(m_2 error) {
    }
}
