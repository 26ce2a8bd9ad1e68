// Stand-in for Google Mobile Ads' full-screen content callback wrapper (obfuscated name the app calls).
package f.c.b.b.e.a;

import f.c.b.b.a.l_2;

public class b {
    public final l_2 a;

    public b(l_2 callback) {
        this.a = callback;
    }
}
