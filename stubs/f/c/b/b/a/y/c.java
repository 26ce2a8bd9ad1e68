// Stand-in for Google Mobile Ads' OnInitializationCompleteListener (obfuscated name the app calls).
package f.c.b.b.a.y;

public interface c {
    void a(b status);
}
