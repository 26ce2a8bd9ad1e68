// Stand-in for AndroidX MultiDex (obfuscated name the app calls): nothing to install here.
package e.t;

import android.content.Context;

public class e_2 {
    public static void f(Context context) {
    }
}
