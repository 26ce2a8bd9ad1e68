// Stand-in for Google Mobile Ads' client singleton (obfuscated name the app calls).
package f.c.b.b.e.a;

public class kv2 {
    public static final kv2 j = new kv2();

    /** The client API. */
    public final iv2 b = new iv2();
}
