/*
 * On the c(...) callback, MoreAppsActivity's ad area falls back to its placeholder card: tempCard
 * is shown and adPlaceholder is hidden, whatever the error says.
 */
package app.ads2;

import android.view.View;

import com.cyletor.freevpnporxyserver.Screens.MoreAppsActivity;

public class MoreAppsAdFailedListener extends f.c.b.b.a.c {
    public final MoreAppsActivity activity;

    public MoreAppsAdFailedListener(MoreAppsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void c(f.c.b.b.a.m_2 error) {
        activity.tempCard.setVisibility(View.VISIBLE);
        activity.adPlaceholder.setVisibility(View.GONE);
    }

}
