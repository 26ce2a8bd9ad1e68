/*
 * Dialog button handler for cancelling the VPN password prompt: it records the
 * USER_VPN_PASSWORD_CANCELLED state at the not-connected level through StatusLogger, then finishes
 * the LaunchVPN activity.
 */
package app.vpn.ui;

import android.content.DialogInterface;

import com.cyletor.freevpnporxyserver.R;

import de.blinkt.openvpn.LaunchVPN;

import app.vpn.ui.status.ConnectionLevel;
import vpnlib.tunnel.core.control.StatusLogger;

public class CancelPasswordListener implements DialogInterface.OnClickListener {
    public final LaunchVPN vpn;

    public CancelPasswordListener(LaunchVPN vpn) {
        this.vpn = vpn;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        StatusLogger.updateState("USER_VPN_PASSWORD_CANCELLED","", R.string.state_user_vpn_password_cancelled, ConnectionLevel.LEVEL_NOTCONNECTED);
        vpn.finish();
    }
}
