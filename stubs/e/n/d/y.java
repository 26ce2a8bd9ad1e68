// Stand-in for AndroidX FragmentHostCallback (obfuscated name the app calls).
package e.n.d;

import android.content.Context;

public class y {
    public Context c;
}
