// Stand-in for AndroidX WindowDecorActionBar (obfuscated name the app calls).
package e.b.k;

public class a0 extends a {
    @Override
    public void m(boolean showTitle) {
    }
}
