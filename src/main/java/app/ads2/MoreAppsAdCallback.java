/*
 * Holds a MoreAppsActivity reference for the f.c.b.b.a.y.c callback, whose a(...) override ignores
 * the status it receives.
 */
package app.ads2;

import com.cyletor.freevpnporxyserver.Screens.MoreAppsActivity;

public class MoreAppsAdCallback implements f.c.b.b.a.y.c {

    public final MoreAppsActivity activity;

    public MoreAppsAdCallback(MoreAppsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(f.c.b.b.a.y.b status) {
    }
}
