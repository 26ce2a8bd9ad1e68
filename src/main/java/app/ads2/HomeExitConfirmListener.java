/*
 * Dismisses the exit dialog, sets AppOpenManager.isShowingAd to true, then ends every activity in
 * the task with finishAffinity.
 */
package app.ads2;

import android.view.View;

import com.cyletor.freevpnporxyserver.Screens.AppOpenManager;
import com.cyletor.freevpnporxyserver.Screens.HomeActivity;

public class HomeExitConfirmListener implements View.OnClickListener {
    public final HomeActivity activity;

    public HomeExitConfirmListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.exitDialog.dismiss();
        // The flag is set before finishAffinity, so it already reads true while the activities are
        // finishing.
        AppOpenManager.isShowingAd = true;
        activity.finishAffinity();
    }
}
