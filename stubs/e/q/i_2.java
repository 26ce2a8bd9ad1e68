// Stand-in for AndroidX LifecycleObserver (obfuscated name the app calls).
package e.q;

public interface i_2 {
}
