/*
 * Dismisses HomeActivity's exitDialog and clears the static AppOpenManager.isShowingAd flag.
 */
package app.ads2;

import android.view.View;

import com.cyletor.freevpnporxyserver.Screens.AppOpenManager;
import com.cyletor.freevpnporxyserver.Screens.HomeActivity;

public class HomeExitCancelListener implements View.OnClickListener {
    public final HomeActivity activity;

    public HomeExitCancelListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The flag is shared app-wide, and AppOpenAdListener also sets and clears it.
        AppOpenManager.isShowingAd = false;
        activity.exitDialog.dismiss();
    }
}
