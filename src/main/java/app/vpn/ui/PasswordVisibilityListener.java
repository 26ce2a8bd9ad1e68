/*
 * Switches the password field of a LaunchVPN dialog view between plain and masked text whenever a
 * checkbox changes state.
 */
package app.vpn.ui;

import android.text.InputType;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.cyletor.freevpnporxyserver.R;

import de.blinkt.openvpn.LaunchVPN;

public class PasswordVisibilityListener implements CompoundButton.OnCheckedChangeListener {
    public final LaunchVPN vpn;
    public final View view;

    public PasswordVisibilityListener(LaunchVPN vpn, View view) {
        this.vpn = vpn;this.view = view;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Both branches keep TYPE_CLASS_TEXT and change only the variation: checked selects
        // VISIBLE_PASSWORD so the text shows, and unchecked selects PASSWORD so it is masked.
        if (isChecked)
            ((EditText) view.findViewById(R.id.password)).setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        else
            ((EditText) view.findViewById(R.id.password)).setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

}
