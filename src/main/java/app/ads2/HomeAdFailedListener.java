/*
 * When its c callback runs, both HomeActivity's exitAdFrame and the ad container are set to GONE.
 */
package app.ads2;

import android.view.View;
import android.widget.FrameLayout;

import com.cyletor.freevpnporxyserver.Screens.HomeActivity;

public class HomeAdFailedListener extends f.c.b.b.a.c {
    public final HomeActivity activity;
    public final FrameLayout adContainer;

    public HomeAdFailedListener(HomeActivity activity, FrameLayout adContainer) {
        this.activity = activity;
        this.adContainer = adContainer;
    }

    // Called when the ad fails to load.
    @Override
    public void c(f.c.b.b.a.m_2 loadAdError) {
        // Unlike the other failure listeners, this one shows no placeholder, so neither view is
        // visible until HomeNativeAdListener runs.
        activity.exitAdFrame.setVisibility(View.GONE);
        adContainer.setVisibility(View.GONE);
    }
}
