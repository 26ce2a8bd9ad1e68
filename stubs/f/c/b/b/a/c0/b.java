// Stand-in for Google Mobile Ads' NativeAd (obfuscated name the app calls).
package f.c.b.b.a.c0;

public abstract class b {
    /** Destroys the ad. */
    public abstract void a();

    /** The body text. */
    public abstract String b();

    /** The call-to-action text. */
    public abstract String c();

    /** The headline. */
    public abstract String e();

    /** Told when a native ad has loaded. */
    public interface c {
        void a(b nativeAd);
    }
}
