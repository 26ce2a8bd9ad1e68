// Stand-in for AndroidX Lifecycle (obfuscated name the app calls).
package e.q;

public abstract class f_2 {
    /** Lifecycle events. */
    public enum a {
        ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY
    }

    /** Registers an observer. */
    public abstract void a(i_2 observer);
}
