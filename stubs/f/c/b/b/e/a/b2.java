// Stand-in for Google Mobile Ads' empty ad loader builder (obfuscated name the app calls).
package f.c.b.b.e.a;

public class b2 {
}
