// Stand-in for Google Mobile Ads' InitializationStatus (obfuscated name the app calls).
package f.c.b.b.a.y;

public class b {
}
