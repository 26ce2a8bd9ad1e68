/*
 * Holds a ServerLocationActivity reference for the f.c.b.b.a.y.c callback, whose a(...) override
 * ignores the status it is given.
 */
package app.ads2;

import com.cyletor.freevpnporxyserver.Screens.ServerLocationActivity;

public class ServerLocationAdCallback implements f.c.b.b.a.y.c {

    public final ServerLocationActivity activity;

    public ServerLocationAdCallback(ServerLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(f.c.b.b.a.y.b status) {
    }
}
