/*
 * Retries after a no-connection dialog. With a network it fetches remote config, starts the splash
 * animation and dismisses the dialog; without one it shows a short toast and leaves the dialog
 * open.
 */
package app.ads2;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.cyletor.freevpnporxyserver.Screens.SplashActivity;

import app.ads.AdManager;

public class SplashNoInternetRetryListener implements View.OnClickListener {
    public final SplashActivity activity;
    public final Dialog dialog;

    public SplashNoInternetRetryListener(SplashActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (AdManager.isNetworkConnected(activity)) {
            // fetchRemoteConfig runs before startSplashAnimation, and the dialog is dismissed only
            // after both calls return.
            activity.fetchRemoteConfig();
            activity.startSplashAnimation();
            dialog.dismiss();
        } else {
            Toast.makeText(activity, "Please check your internet connection..",
                    Toast.LENGTH_SHORT).show();
        }
    }
}
