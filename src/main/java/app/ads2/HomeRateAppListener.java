/*
 * Passes the home activity to AppUtils.rateApp, then dismisses its exitDialog.
 */
package app.ads2;

import android.view.View;

import com.cyletor.freevpnporxyserver.Screens.HomeActivity;

import app.ui.AppUtils;

public class HomeRateAppListener implements View.OnClickListener {
    public final HomeActivity activity;

    public HomeRateAppListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // rateApp runs first, while the dialog is still showing.
        AppUtils.rateApp(activity);
        activity.exitDialog.dismiss();
    }
}
