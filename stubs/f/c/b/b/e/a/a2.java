// Stand-in for Google Mobile Ads' fallback ad loader, which loads nothing (obfuscated name the app calls).
package f.c.b.b.e.a;

public class a2 {
    public final b2 builder;

    public a2(b2 builder) {
        this.builder = builder;
    }
}
