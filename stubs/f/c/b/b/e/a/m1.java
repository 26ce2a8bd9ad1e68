// Stand-in for Google Mobile Ads' built request internals (obfuscated name the app calls).
package f.c.b.b.e.a;

public class m1 {
    public final l1 builder;

    public m1(l1 builder) {
        this.builder = builder;
    }
}
