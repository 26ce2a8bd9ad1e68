/*
 * Records acceptance on MainActivity by setting its accepted flag to true, then dismisses the
 * dialog it was given.
 */
package app.ads2;

import android.app.Dialog;
import android.view.View;

import com.cyletor.freevpnporxyserver.Screens.MainActivity;

public class MainAcceptListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;

    public MainAcceptListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // MainDisconnectListener sets this same flag back to false.
        activity.accepted = true;
        dialog.dismiss();
    }
}
