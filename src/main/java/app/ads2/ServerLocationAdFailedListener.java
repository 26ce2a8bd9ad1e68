/*
 * On the c(...) callback, ServerLocationActivity's ad area falls back to its placeholder card:
 * tempCard is shown and adPlaceholder is hidden, regardless of the error passed in.
 */
package app.ads2;

import android.view.View;

import com.cyletor.freevpnporxyserver.Screens.ServerLocationActivity;

public class ServerLocationAdFailedListener extends f.c.b.b.a.c {
    public final ServerLocationActivity activity;

    public ServerLocationAdFailedListener(ServerLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void c(f.c.b.b.a.m_2 error) {
        activity.tempCard.setVisibility(View.VISIBLE);
        activity.adPlaceholder.setVisibility(View.GONE);
    }

}
