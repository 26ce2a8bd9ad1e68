// Stand-in for AndroidX ActionBar (obfuscated name the app calls).
package e.b.k;

public abstract class a {
    /** Tears the bar down before another replaces it. */
    public void h() {
    }

    /** Shows or hides the title. */
    public abstract void m(boolean showTitle);
}
