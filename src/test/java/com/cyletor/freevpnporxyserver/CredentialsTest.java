/*
 * Robolectric tests of the credentials prompt reached from MainActivity's connect button. The
 * setup saves a username with an empty password, starts main, clicks connect, follows the activity
 * main started and keeps the latest AlertDialog. Every test therefore begins with that dialog open
 * and acts on it through field and its buttons. The tests check the dialog's widgets, the
 * show-password toggle, OK with and without the save box, and cancel.
 */
package com.cyletor.freevpnporxyserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.InputType;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.cyletor.freevpnporxyserver.Screens.MainActivity;

import de.blinkt.openvpn.LaunchVPN;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowVpnService;

import vpnlib.tunnel.core.control.StatusLogger;

public class CredentialsTest extends AppTestBase {

    private MainActivity main;
    private LaunchVPN prompt;
    private AlertDialog dialog;

    /** The saved server has no password: connecting from main opens the library's prompt. */
    @Before
    public void connectToServerWithoutPassword() throws Exception {
        // A null prepare result makes VpnService.prepare report the VPN as already allowed, so no
        // consent screen comes between the click and the prompt.
        ShadowVpnService.setPrepareResult(null);
        // commit writes synchronously, so the values are in place before MainActivity is created.
        context().getSharedPreferences("com.cyletor.freevpnporxyserver", 0).edit()
                .putString("server_ovpn_user", "alice").putString("server_ovpn_password", "").commit();
        main = start(MainActivity.class);
        main.findViewById(R.id.rl_connectbtn).performClick();
        // The cast fails the test if main started any activity other than LaunchVPN.
        prompt = (LaunchVPN) follow(shadowOf(main).getNextStartedActivity());
        dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    private EditText field(int id) {
        return dialog.findViewById(id);
    }

    private String status() {
        return ((TextView) main.findViewById(R.id.txt_status)).getText().toString();
    }

    @Test
    public void promptAsksForUsernameAndPassword() {
        assertTrue(dialog.isShowing());
        assertEquals("alice", field(R.id.username).getText().toString());
        assertTrue(dialog.findViewById(R.id.save_password) instanceof CheckBox);
        assertTrue(dialog.findViewById(R.id.show_password) instanceof CheckBox);
    }

    @Test
    public void showPasswordSwitchesBetweenPlainAndMasked() {
        CheckBox show = dialog.findViewById(R.id.show_password);
        show.setChecked(true);
        // Input types are compared as the combined class and variation bits, so a field that only
        // dropped the variation would not match.
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, field(R.id.password).getInputType());
        show.setChecked(false);
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, field(R.id.password).getInputType());
    }

    @Test
    public void okStartsTheProfileWithEnteredValuesAndMainConnects() {
        field(R.id.username).setText("bob");
        field(R.id.password).setText("secret");
        ((CheckBox) dialog.findViewById(R.id.save_password)).setChecked(true);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(1000);
        assertEquals("bob", prompt.d.y);
        assertEquals("secret", prompt.d.x);
        // OK must finish LaunchVPN, and main must then show the connected status text.
        assertTrue(prompt.isFinishing());
        assertEquals("Connected Successfully", status());
    }

    @Test
    public void okWithoutSaveKeepsPasswordForThisStartOnly() {
        field(R.id.password).setText("once");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(1000);
        // Without the save box, d.x is expected to stay null and the typed password is expected in
        // e instead.
        assertNull(prompt.d.x);
        assertEquals("once", prompt.e);
        assertEquals("Connected Successfully", status());
    }

    @Test
    public void cancelRecordsNotConnectedAndLeavesMainAsItWas() {
        // Captured before cancelling so the last assertion can show that cancel left main's status
        // text unchanged.
        String before = status();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(1000);
        assertEquals("USER_VPN_PASSWORD_CANCELLED", StatusLogger.lastState);
        assertEquals(app.vpn.ui.status.ConnectionLevel.LEVEL_NOTCONNECTED, StatusLogger.lastLevel);
        assertTrue(prompt.isFinishing());
        assertFalse(dialog.isShowing());
        assertEquals(before, status());
    }
}
