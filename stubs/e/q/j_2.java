// Stand-in for AndroidX LifecycleOwner (obfuscated name the app calls).
package e.q;

public interface j_2 {
}
