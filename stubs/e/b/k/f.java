// Stand-in for AndroidX AppCompatDelegate (obfuscated name the app calls).
package e.b.k;

public abstract class f {
}
