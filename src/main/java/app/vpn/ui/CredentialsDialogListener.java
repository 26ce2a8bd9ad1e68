/*
 * Handles the confirm button of the LaunchVPN credentials dialog. It copies what the user typed
 * into fields of the LaunchVPN instance, then binds OpenVPNStatusService with vpn.c as the
 * connection, so the binding happens in both branches and only after the input is stored.
 */
package app.vpn.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.cyletor.freevpnporxyserver.R;

import de.blinkt.openvpn.LaunchVPN;
import de.blinkt.openvpn.core.OpenVPNStatusService;

public class CredentialsDialogListener implements DialogInterface.OnClickListener {
    public final LaunchVPN vpn;
    public final View view;
    public final EditText inputField;

    public CredentialsDialogListener(LaunchVPN vpn, View view, EditText inputField) {
        this.vpn = vpn;
        this.view = view;
        this.inputField = inputField;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        // When type is R.string.password the dialog view holds username, password and a save
        // checkbox; for any other type only inputField is read, into vpn.f_3.
        if(vpn.type== R.string.password) {
            vpn.d.y = ((EditText) view.findViewById(R.id.username)).getText().toString();
            String pwd = ((EditText) view.findViewById(R.id.password)).getText().toString();
            // A checked box stores the password in vpn.d.x; an unchecked box nulls vpn.d.x and
            // keeps the password only in vpn.e.
            if (((CheckBox) view.findViewById(R.id.save_password)).isChecked()) {
                vpn.d.x = pwd;
            } else {
                vpn.d.x =null;
                vpn.e = pwd;
            }
        }else {
            vpn.f_3= inputField.getText().toString();
        }
        Intent service = new Intent(vpn, OpenVPNStatusService.class);
        vpn.bindService(service, vpn.c, Context.BIND_AUTO_CREATE);
    }
}
