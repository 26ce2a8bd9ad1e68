// Stands in for the VPN library's launch activity: asks for the missing password, then starts the profile.
package de.blinkt.openvpn;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.cyletor.freevpnporxyserver.R;

import app.vpn.ui.CancelPasswordListener;
import app.vpn.ui.CredentialsDialogListener;
import app.vpn.ui.PasswordVisibilityListener;
import app.vpn.ui.status.ConnectionLevel;
import f.c.b.b.b.l.e_2;
import h.a.a.j.u;
import vpnlib.tunnel.core.control.StatusLogger;

public class LaunchVPN extends Activity {
    /** The profile being started. */
    public VpnProfile d;
    /** The password entered for this start only (not saved in the profile). */
    public String e;
    /** The answer to a prompt other than the password prompt. */
    public String f_3;
    /** The string resource id of the prompt being answered. */
    public int type;

    public ServiceConnection c = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            String password = d.x != null ? d.x : e;
            e_2.startEngine(LaunchVPN.this, d, d.y, password);
            unbindService(this);
            finish();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        d = u.connectedProfile;
        if (d == null) {
            finish();
            return;
        }
        if (d.x == null || d.x.isEmpty()) {
            askPassword();
        } else {
            e_2.startEngine(this, d, d.y, d.x);
            finish();
        }
    }

    private void askPassword() {
        type = R.string.password;
        View view = getLayoutInflater().inflate(R.layout.userpass, null);
        if (d.y != null) {
            ((EditText) view.findViewById(R.id.username)).setText(d.y);
        }
        ((CheckBox) view.findViewById(R.id.show_password)).setOnCheckedChangeListener(new PasswordVisibilityListener(this, view));
        StatusLogger.updateState("USER_VPN_PASSWORD", "", R.string.password, ConnectionLevel.LEVEL_WAITING_FOR_USER_INPUT);
        new AlertDialog.Builder(this)
                .setTitle(R.string.password)
                .setView(view)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, new CredentialsDialogListener(this, view, (EditText) view.findViewById(R.id.password)))
                .setNegativeButton(android.R.string.cancel, new CancelPasswordListener(this))
                .show();
    }
}
