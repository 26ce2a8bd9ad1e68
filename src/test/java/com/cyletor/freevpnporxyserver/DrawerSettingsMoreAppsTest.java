/*
 * Robolectric tests of MainActivity's navigation drawer, the settings screen's links and the
 * more-apps screen's list. Small helpers find a view by its text or content description, click the
 * toolbar's navigation button, and turn the next started intent into an "action target" string
 * that tests compare. The more-apps tests point the screen at a local address through the
 * moreapps.base.url system property. One serves three apps from a temporary JSON file; the other
 * listens on a bare socket to show that no request arrives while offline.
 */
package com.cyletor.freevpnporxyserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toolbar;

import com.cyletor.freevpnporxyserver.Screens.MainActivity;
import com.cyletor.freevpnporxyserver.Screens.MoreAppsActivity;
import com.cyletor.freevpnporxyserver.Screens.SettingActivity;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.SocketTimeoutException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

public class DrawerSettingsMoreAppsTest extends AppTestBase {

    /**
     * Collects the views under root that match text, by shown text or by content description as
     * flags choose, and returns the first; an empty result makes get(0) throw, which fails the
     * test.
     */
    private static View find(View root, CharSequence text, int flags) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, flags);
        return found.get(0);
    }

    private static void tap(View root, String text) {
        find(root, text, View.FIND_VIEWS_WITH_TEXT).performClick();
    }

    /**
     * The toolbar's navigation button is reached through its content description, which is the
     * text the search can match for it.
     */
    private static void navButton(MainActivity main) {
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        find(toolbar, toolbar.getNavigationContentDescription(), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION).performClick();
    }

    /**
     * Each call consumes one started intent. An explicit intent gives "null <class name>" because
     * it has no action, a view intent gives "<action> <URL>", and nothing started gives null.
     */
    private static String nextStarted(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getAction() + " " + (next.getComponent() != null
                ? next.getComponent().getClassName() : next.getDataString());
    }

    @Test
    public void toolbarButtonAndNavbarRightOpenAndCloseTheDrawer() {
        MainActivity main = start(MainActivity.class);
        View drawer = main.findViewById(R.id.nav_view_left);
        // isShown is false while the drawer is hidden, so it tracks open and closed; navbar_right
        // and the toolbar button each toggle it.
        assertFalse(drawer.isShown());
        navButton(main);
        assertTrue(drawer.isShown());
        main.findViewById(R.id.navbar_right).performClick();
        assertFalse(drawer.isShown());
        main.findViewById(R.id.navbar_right).performClick();
        assertTrue(drawer.isShown());
        navButton(main);
        assertFalse(drawer.isShown());
    }

    @Test
    public void backClosesAnOpenDrawerBeforeLeaving() {
        MainActivity main = start(MainActivity.class);
        navButton(main);
        // The first back only closes the open drawer; only the second finishes the activity.
        main.onBackPressed();
        assertFalse(main.findViewById(R.id.nav_view_left).isShown());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void drawerItemsOpenSettingsAndMoreAppsAndCloseTheDrawer() {
        MainActivity main = start(MainActivity.class);
        View drawer = main.findViewById(R.id.nav_view_left);
        navButton(main);
        tap(drawer, "Settings");
        assertEquals("null " + SettingActivity.class.getName(), nextStarted(main));
        assertFalse(drawer.isShown());
        navButton(main);
        tap(drawer, "More apps");
        assertEquals("null " + MoreAppsActivity.class.getName(), nextStarted(main));
        assertFalse(drawer.isShown());
    }

    @Test
    public void settingsOpenPolicyRateShareAndBack() {
        SettingActivity settings = start(SettingActivity.class);
        settings.findViewById(R.id.ll_privacy).performClick();
        assertEquals(Intent.ACTION_VIEW + " https://policy.example/2021/07/privacy-policy-this-page-is-used-to.html", nextStarted(settings));
        settings.findViewById(R.id.ll_rateus).performClick();
        String store = "https://play.google.com/store/apps/details?id=com.cyletor.freevpnporxyserver";
        assertEquals(Intent.ACTION_VIEW + " " + store, nextStarted(settings));
        settings.findViewById(R.id.ll_shareapp).performClick();
        // Sharing goes through a chooser whose EXTRA_INTENT is the ACTION_SEND intent carrying the
        // store link in its text.
        Intent chooser = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(store));
        settings.findViewById(R.id.img_back).performClick();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void moreAppsFetchesAndShowsEveryAppAndTapOpensItsStorePage() throws Exception {
        Path data = Files.createTempFile("moreapps", ".json");
        Files.writeString(data, "{\"dATA\":[{\"iD\":1,\"icon\":\"\",\"name\":\"Alpha Notes\",\"packageName\":\"org.test.alpha\"},"
                + "{\"iD\":2,\"icon\":\"\",\"name\":\"Beta Clock\",\"packageName\":\"org.test.beta\"},"
                + "{\"iD\":3,\"icon\":\"\",\"name\":\"Gamma Maps\",\"packageName\":\"org.test.gamma\"}],\"mESSAGE\":\"success\"}");
        // Port 0 lets the system pick a free port, which is read back from the server address to
        // build the base URL.
        HttpServer server = moreapps.MoreAppsServer.start(0, data);
        System.setProperty("moreapps.base.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        try {
            MoreAppsActivity screen = start(MoreAppsActivity.class);
            // Polls for the adapter: up to 200 rounds of 25 ms, about 5 s. Each round runs the
            // main looper so that work posted there can set the adapter.
            for (int i = 0; i < 200 && screen.recyclerView.adapter == null; i++) {
                Thread.sleep(25);
                ShadowLooper.idleMainLooper();
            }
            String shown = texts(screen.recyclerView);
            for (String name : new String[] {"Alpha Notes", "Beta Clock", "Gamma Maps"}) {
                assertTrue(shown, shown.contains(name));
            }
            ((View) find(screen.recyclerView, "Beta Clock", View.FIND_VIEWS_WITH_TEXT).getParent()).performClick();
            assertEquals(Intent.ACTION_VIEW + " https://play.google.com/store/apps/details?id=org.test.beta", nextStarted(screen));
        } finally {
            System.clearProperty("moreapps.base.url");
            server.stop(0);
        }
    }

    @Test
    public void moreAppsMakesNoRequestWithNoNetwork() throws Exception {
        setOnline(false);
        // Port 0 on loopback with a backlog of 1: a connection the screen opens is queued even
        // before accept runs, so setting the timeout after start still catches it.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            System.setProperty("moreapps.base.url", "http://127.0.0.1:" + socket.getLocalPort() + "/");
            MoreAppsActivity screen = start(MoreAppsActivity.class);
            socket.setSoTimeout(1000);
            try {
                // If accept returns, the screen connected and the test fails; a timeout after 1000
                // ms is the passing case.
                socket.accept().close();
                throw new AssertionError("a request was made with no network");
            } catch (SocketTimeoutException expected) {
            }
            assertNull(screen.recyclerView.adapter);
        } finally {
            System.clearProperty("moreapps.base.url");
        }
    }
}
