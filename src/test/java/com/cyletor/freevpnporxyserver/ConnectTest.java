/*
 * Robolectric tests of the connect flow. Home's VPN button opens main with the saved server. The
 * connect button goes through network and VPN permission checks, shows the connection states, and
 * opens the connected screen once. It asks before disconnecting, then opens the disconnected
 * screen. A server picked from the list is connected and kept. Each test starts with VPN
 * permission already given and binds main to an OpenVPNService built by Robolectric, then taps
 * views and idles the main looper so the states can arrive.
 */
package com.cyletor.freevpnporxyserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyletor.freevpnporxyserver.Screens.CSuccessfullActivity;
import com.cyletor.freevpnporxyserver.Screens.DisconectActivity;
import com.cyletor.freevpnporxyserver.Screens.HomeActivity;
import com.cyletor.freevpnporxyserver.Screens.MainActivity;
import com.cyletor.freevpnporxyserver.Screens.ServerLocationActivity;

import de.blinkt.openvpn.core.OpenVPNService;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVpnService;

import app.vpn.ads.util.AdConfig;

import java.util.ArrayList;
import java.util.List;

public class ConnectTest extends AppTestBase {

    /** The user has given the VPN permission before. */
    @Before
    public void permissionGiven() {
        // VpnService.prepare returns null once the user has consented, so a tap on connect needs
        // no consent screen.
        ShadowVpnService.setPrepareResult(null);
    }

    /** Opens main from home's VPN button, as a user does. */
    private MainActivity openMain() throws Exception {
        // The host binds main to the VPN service; Robolectric is handed the service's binder.
        Intent bind = new Intent(context(), OpenVPNService.class).setAction("de.blinkt.openvpn.START_SERVICE");
        // Registers a created OpenVPNService's binder for this exact intent, so main's bind with
        // that action gets that binder.
        shadowOf(context()).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(context(), OpenVPNService.class),
                Robolectric.buildService(OpenVPNService.class).create().get().onBind(bind));
        HomeActivity home = start(HomeActivity.class);
        home.findViewById(R.id.btn_vpn).performClick();
        // Home's click only asks for main; follow builds main from that intent.
        MainActivity main = (MainActivity) follow(shadowOf(home).getNextStartedActivity());
        // Runs the tasks main posted while it was starting.
        idle(0);
        return main;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Intent startedAfter(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    private MainActivity connected() throws Exception {
        MainActivity main = openMain();
        main.findViewById(R.id.rl_connectbtn).performClick();
        // One second is enough to reach Connected Successfully, as the other connect tests show.
        idle(1000);
        return main;
    }

    @Test
    public void homeOpensMainWithSavedServer() throws Exception {
        MainActivity main = openMain();
        assertEquals("USA", text(main, R.id.txt_countryname));
        // The icon URL ends with the USA drawable's resource id.
        assertTrue(AdConfig.countryIconUrl.endsWith("/" + R.drawable.usa));
    }

    @Test
    public void connectWithoutNetworkStartsNothing() throws Exception {
        MainActivity main = openMain();
        // Going offline after main has opened makes the tap fail at the network check: a toast is
        // shown, OpenVPNService.G stays null and vpnActive stays false.
        setOnline(false);
        main.findViewById(R.id.rl_connectbtn).performClick();
        idle(1000);
        assertEquals("you have no internet connection !!", ShadowToast.getTextOfLatestToast());
        assertNull(OpenVPNService.G);
        assertFalse(main.vpnActive);
    }

    @Test
    public void connectAsksForVpnPermissionFirst() throws Exception {
        MainActivity main = openMain();
        // A non-null prepare result means consent is still needed, so the tap starts that intent
        // for a result instead of connecting.
        ShadowVpnService.setPrepareResult(new Intent("android.net.vpn.PREPARE"));
        main.findViewById(R.id.rl_connectbtn).performClick();
        Intent consent = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals("android.net.vpn.PREPARE", consent.getAction());
        assertFalse(main.vpnActive);
        // refused: nothing waits for a connection; given: it goes ahead without another tap
        shadowOf(main).receiveResult(consent, Activity.RESULT_CANCELED, null);
        assertEquals("Tap to connect", text(main, R.id.txt_status));
        // Prepare is cleared before the OK result, as it would be after the user really consents.
        ShadowVpnService.setPrepareResult(null);
        shadowOf(main).receiveResult(consent, Activity.RESULT_OK, null);
        idle(1000);
        assertEquals("Connected Successfully", text(main, R.id.txt_status));
    }

    @Test
    public void recreatedMainLeavesOnlyItsOwnStateReceiver() throws Exception {
        MainActivity main = openMain();
        // After recreate(), the key set read through e.s.a.a.a(context()).b holds only the new
        // instance's stateReceiver and not the destroyed one's.
        MainActivity again = (MainActivity) controllers.get(main).recreate().get();
        assertEquals(java.util.Set.of(again.stateReceiver), e.s.a.a.a(context()).b.keySet());
    }

    @Test
    public void connectWalksThroughStatesAndOpensConnectedScreenOnce() throws Exception {
        MainActivity main = openMain();
        main.findViewById(R.id.rl_connectbtn).performClick();
        // Right after the tap, before any state has arrived, the button label reads connecting.
        assertEquals(main.getString(R.string.connecting), text(main, R.id.tv_status));
        // The states arrive one by one; each log text shows before the next state replaces it.
        List<String> logTexts = new ArrayList<>();
        for (int i = 0; i < 100 && !"Connected Successfully".equals(text(main, R.id.txt_status)); i++) {
            // Runs one task at a time, so a log text that the next state replaces within the same
            // idle is still caught; the limit of 100 ends the loop if the connection never comes.
            shadowOf(Looper.getMainLooper()).runOneTask();
            String log = text(main, R.id.logTv);
            if (!log.isEmpty() && !logTexts.contains(log)) {
                logTexts.add(log);
            }
        }
        // Exactly two distinct log texts appear before the connection, in this order.
        assertEquals(List.of("waiting for server connection!!", "server authenticating!!"), logTexts);
        // the saved server shown, USA, is the one connected
        assertTrue(h.a.a.j.u.connectedProfile.config.contains("remote us.vpn.example"));
        assertEquals("Connected Successfully", text(main, R.id.txt_status));
        assertEquals(main.getString(R.string.disconnect), text(main, R.id.tv_status));
        assertEquals(View.VISIBLE, main.findViewById(R.id.layoutSpeed).getVisibility());

        // Connecting started CSuccessfullActivity; it is the only activity waiting to be started,
        // and the replay below adds none.
        Intent success = startedAfter(main);
        assertEquals(CSuccessfullActivity.class.getName(), success.getComponent().getClassName());
        // A tap while connected only asks; the state replayed by a new main opens nothing again.
        new app.vpn.ui.VpnManager().updateStatus(main, 1);
        idle(0);
        assertNull(startedAfter(main));
        Activity shown = follow(success);
        assertEquals("USA", text(shown, R.id.tv_servername));
        // Back on the connected screen finishes it.
        shown.onBackPressed();
        assertTrue(shown.isFinishing());
    }

    @Test
    public void tapWhileConnectingDoesNothing() throws Exception {
        MainActivity main = openMain();
        main.findViewById(R.id.rl_connectbtn).performClick();
        // The second tap while connecting opens no disconnect dialog and leaves vpnActive set.
        main.findViewById(R.id.rl_connectbtn).performClick();
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(main.vpnActive);
    }

    @Test
    public void disconnectAsksThenStopsTheService() throws Exception {
        MainActivity main = connected();
        // Takes the connected screen's intent off the queue, so the next check sees only what
        // disconnecting starts.
        startedAfter(main);
        main.findViewById(R.id.rl_connectbtn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // No closes the dialog and leaves the connection as it was.
        dialog.findViewById(R.id.btnNo).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(main.accepted);
        assertEquals("CONNECTED", OpenVPNService.G);

        main.findViewById(R.id.rl_connectbtn).performClick();
        // Yes starts the disconnected screen; the idle lets main take the new state and update its
        // texts.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnYes).performClick();
        Intent disconnected = startedAfter(main);
        assertEquals(DisconectActivity.class.getName(), disconnected.getComponent().getClassName());
        idle(0);
        assertEquals("Tap to connect", text(main, R.id.txt_status));
        assertEquals(main.getString(R.string.connect), text(main, R.id.tv_status));
        assertFalse(main.vpnActive);
        assertEquals("DISCONNECTED", vpnlib.tunnel.core.control.StatusLogger.lastState);
        assertNull(h.a.a.j.u.connectedProfile);

        DisconectActivity screen = (DisconectActivity) follow(disconnected);
        assertEquals("USA", text(screen, R.id.tv_servername));
        // The disconnected screen shows the same download speed text that main last showed.
        assertEquals(text(main, R.id.downloading_speed), text(screen, R.id.tv_down));
        screen.findViewById(R.id.img_back).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void pickedServerIsShownConnectedAndKeptOnStop() throws Exception {
        MainActivity main = connected();
        main.findViewById(R.id.ll_setserver).performClick();
        // Picking a server starts the list for a result.
        Intent listIntent = shadowOf(main).getNextStartedActivityForResult().intent;
        ServerLocationActivity list = (ServerLocationActivity) follow(listIntent);
        RecyclerView rows = list.findViewById(R.id.serverListRv);
        // There are twelve servers, in a fixed order starting with USA, Singapore, England and
        // Japan.
        assertEquals(12, rows.adapter.getItemCount());
        String shown = texts(rows);
        assertTrue(shown, shown.startsWith("USA | Singapore | England | Japan"));

        // Row 3 is Japan; tapping it sets the list's result and finishes the list.
        rows.items.getChildAt(3).findViewById(R.id.serverItemLayout).performClick();
        assertTrue(list.isFinishing());
        // Robolectric does not pass a finished activity's result back on its own, so it is
        // delivered to main here.
        shadowOf(main).receiveResult(listIntent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        assertEquals("Japan", text(main, R.id.txt_countryname));
        // A new pick while connected connects again at once: connecting shows now, and a second
        // later the connection is back.
        assertEquals(main.getString(R.string.connecting), text(main, R.id.tv_status));
        idle(1000);
        assertEquals("Connected Successfully", text(main, R.id.txt_status));

        // Stopping main keeps Japan as the saved server, so a new main opened from home shows it.
        controllers.get(main).pause().stop();
        assertEquals("Japan", text(openMain(), R.id.txt_countryname));
    }
}
