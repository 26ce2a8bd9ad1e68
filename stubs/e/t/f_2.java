// Stand-in for AndroidX MultiDexApplication (obfuscated name the app calls).
package e.t;

import android.app.Application;

public class f_2 extends Application {
}
