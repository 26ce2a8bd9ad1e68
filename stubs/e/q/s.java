// Stand-in for AndroidX ProcessLifecycleOwner (obfuscated name the app calls): ON_START goes out when the
// first activity starts, through each observer's generated *_LifecycleAdapter.
package e.q;

import java.util.ArrayList;
import java.util.List;

public class s implements j_2 {
    public static final s j = new s();

    public final Registry g = new Registry();
    public int started;

    public class Registry extends f_2 {
        public final List<e_2> adapters = new ArrayList<>();

        /** Registers an observer; one added while the app is started gets ON_START at once. */
        @Override
        public void a(i_2 observer) {
            e_2 adapter = adapterFor(observer);
            adapters.add(adapter);
            if (started > 0) {
                adapter.a(s.this, f_2.a.ON_START, false, null);
            }
        }
    }

    public static e_2 adapterFor(i_2 observer) {
        try {
            Class<?> type = observer.getClass();
            Class<?> adapter = Class.forName(type.getName() + "_LifecycleAdapter", true, type.getClassLoader());
            return (e_2) adapter.getConstructor(type).newInstance(observer);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No generated adapter for " + observer, e);
        }
    }

    public void activityStarted() {
        if (++started == 1) {
            dispatch(f_2.a.ON_START);
        }
    }

    public void activityStopped() {
        if (started > 0 && --started == 0) {
            dispatch(f_2.a.ON_STOP);
        }
    }

    public void dispatch(f_2.a event) {
        for (e_2 adapter : new ArrayList<>(g.adapters)) {
            adapter.a(this, event, false, null);
        }
    }
}
