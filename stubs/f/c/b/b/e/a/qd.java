// Stand-in for Google Mobile Ads' mediation adapter creator (obfuscated name the app calls).
package f.c.b.b.e.a;

public class qd {
}
