// Stands in for the VPN library's engine service: keeps the last state and, when bound to start, hands out the stop control.
package de.blinkt.openvpn.core;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.vpn.ui.VpnManager;
import h.a.a.j.u;
import vpnlib.tunnel.core.control.VpnControl;

public class OpenVPNService extends Service {
    public static final String START_SERVICE = "de.blinkt.openvpn.START_SERVICE";

    /** The last state reported, by name. */
    public static String G;

    private final VpnControl.Stub control = new VpnControl.Stub() {
        @Override
        public boolean b0(boolean replaceConnection) {
            VpnManager.cancelPending();
            u.j(OpenVPNService.this);
            new VpnManager().updateStatus(OpenVPNService.this, 0);
            return true;
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        if (intent != null && START_SERVICE.equals(intent.getAction())) {
            return control;
        }
        return null;
    }
}
