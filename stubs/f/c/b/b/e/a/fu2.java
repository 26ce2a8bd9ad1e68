// Stand-in for Google Mobile Ads' AdListener wrapper (obfuscated name the app calls).
package f.c.b.b.e.a;

public class fu2 {
    public final f.c.b.b.a.c listener;

    public fu2(f.c.b.b.a.c listener) {
        this.listener = listener;
    }
}
