// Stand-in for Google Mobile Ads' client API handle (obfuscated name the app calls).
package f.c.b.b.e.a;

public class iv2 {
}
