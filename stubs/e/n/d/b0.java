// Stand-in for AndroidX FragmentManager (obfuscated name the app calls).
package e.n.d;

public class b0 {
    /** The host; null until the activity is attached. */
    public y q;

    /** Notes that state is not saved. */
    public void K() {
    }
}
