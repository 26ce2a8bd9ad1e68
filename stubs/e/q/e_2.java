// Stand-in for AndroidX GeneratedAdapter (obfuscated name the app calls).
package e.q;

public interface e_2 {
    void a(j_2 owner, f_2.a event, boolean onAny, o logger);
}
