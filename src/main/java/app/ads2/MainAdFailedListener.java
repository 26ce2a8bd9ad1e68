/*
 * When its c callback runs, MainActivity's ad container is hidden with GONE and its tempLayout is
 * made visible instead.
 */
package app.ads2;

import android.view.View;
import android.widget.FrameLayout;

import com.cyletor.freevpnporxyserver.Screens.MainActivity;

public class MainAdFailedListener extends f.c.b.b.a.c {
    public final MainActivity activity;
    public final FrameLayout adContainer;

    public MainAdFailedListener(MainActivity activity, FrameLayout adContainer) {
        this.activity = activity;
        this.adContainer = adContainer;
    }

    // Called when the ad fails to load.
    @Override
    public void c(f.c.b.b.a.m_2 error) {
        // MainNativeAdListener undoes this swap on a later success, but only if the container is
        // still GONE.
        activity.tempLayout.setVisibility(View.VISIBLE);
        adContainer.setVisibility(View.GONE);
    }
}
