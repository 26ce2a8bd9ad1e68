// Stand-in for AndroidX AppCompatActivity; its members keep the obfuscated names the app calls.
package androidx.appcompat.app;

import android.app.Activity;

import e.b.k.a;
import e.b.k.f;
import e.b.k.o;
import e.n.d.b0;
import e.q.s;

public class AppCompatActivity extends Activity {

    /** Back dispatch: leaves the screen as the platform's default back does. */
    public final Back g = new Back();
    public o delegate;
    public final b0 fragments = new b0();

    public class Back {
        public void a() {
            finish();
        }
    }

    /** The fragment manager; usable before the activity has a context. */
    public b0 t() {
        return fragments;
    }

    /** The AppCompat delegate. */
    public f x() {
        if (delegate == null) {
            delegate = new o(this);
        }
        return delegate;
    }

    /** The support action bar. */
    public a y() {
        return ((o) x()).i;
    }

    @Override
    public void onStart() {
        super.onStart();
        s.j.activityStarted();
    }

    @Override
    public void onStop() {
        super.onStop();
        s.j.activityStopped();
    }
}
