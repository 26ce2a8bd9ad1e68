/*
 * Clears MainActivity's accepted and showSuccessScreen flags and calls h.a.a.j.u.j with the
 * activity. It then calls b0(false) on the static vpnService if one is set, and finally hands the
 * dialog to onDisconnectConfirmed.
 */
package app.ads2;

import android.app.Dialog;
import android.os.RemoteException;
import android.view.View;

import com.cyletor.freevpnporxyserver.Screens.MainActivity;

import vpnlib.tunnel.core.control.VpnControl;

public class MainDisconnectListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;

    public MainDisconnectListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Both flags are cleared before any service call, so they read false even if b0 later
        // fails.
        activity.accepted = false;
        MainActivity.showSuccessScreen = false;
        h.a.a.j.u.j(activity);
        VpnControl service = MainActivity.vpnService;
        // vpnService is static and may be null; a RemoteException from b0 is only printed and does
        // not stop onDisconnectConfirmed.
        if (service != null) {
            try {
                service.b0(false);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        activity.onDisconnectConfirmed(dialog);
    }
}
