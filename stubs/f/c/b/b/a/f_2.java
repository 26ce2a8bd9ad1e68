// Stand-in for Google Mobile Ads' AdRequest (obfuscated name the app calls).
package f.c.b.b.a;

public class f_2 {
    public f_2(a builder) {
    }

    /** The request builder. */
    public static class a {
    }
}
