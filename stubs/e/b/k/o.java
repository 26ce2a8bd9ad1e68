// Stand-in for AndroidX AppCompatDelegateImpl (obfuscated name the app calls).
package e.b.k;

import android.app.Activity;
import android.content.Context;
import android.view.MenuInflater;
import android.view.Window;

import f.c.b.b.a.y.b;
import f.c.b.b.a.y.c;

public class o extends f {

    /** The host activity. */
    public Object d;
    /** The window and its original callback. */
    public Window f_3;
    public Window.Callback g;
    /** The support action bar, its menu inflater and the title. */
    public a i;
    public MenuInflater j;
    public CharSequence k;

    public o(Activity activity) {
        d = activity;
        k = activity.getTitle();
    }

    /** Ensures the window is there. */
    public void G() {
        if (f_3 == null) {
            f_3 = ((Activity) d).getWindow();
            g = f_3.getCallback();
        }
    }

    /** Invalidates the options menu. */
    public void g() {
        ((Activity) d).invalidateOptionsMenu();
    }

    /** Mobile ads initialisation. */
    public static class f_2 {
        public static void t0(Context context, c listener) {
            listener.a(new b());
        }
    }
}
