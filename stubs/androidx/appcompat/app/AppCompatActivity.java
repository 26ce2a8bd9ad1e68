// Stand-in for AndroidX AppCompatActivity: the public name of e.b.k.l_2.
package androidx.appcompat.app;

public class AppCompatActivity extends e.b.k.l_2 {
}
