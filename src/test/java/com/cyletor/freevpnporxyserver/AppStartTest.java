/*
 * Starts the app from its launcher intent and checks the first screens: the splash shows its icon,
 * then within six seconds starts home and finishes, and home shows the VPN button. Offline, the
 * splash keeps its no-internet dialog open through a retry and starts nothing. Screen texts are
 * printed to standard output so they can be read in test logs.
 */
package com.cyletor.freevpnporxyserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.cyletor.freevpnporxyserver.Common.App;
import com.cyletor.freevpnporxyserver.Screens.HomeActivity;
import com.cyletor.freevpnporxyserver.Screens.SplashActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class AppStartTest extends AppTestBase {

    @Test
    public void launcherShowsSplashThenHome() throws Exception {
        assertNotNull("App created", App.getInstance());
        System.out.println("App created: " + App.getInstance().getClass().getName());
        Intent launch = context().getPackageManager().getLaunchIntentForPackage(context().getPackageName());
        // follow builds whatever activity the launcher intent's component names, so this checks
        // that the launcher entry is the splash.
        Activity splash = follow(launch);
        System.out.println("Screen: " + splash.getClass().getSimpleName() + " shows: " + texts(splash.getWindow().getDecorView()));
        assertTrue(splash instanceof SplashActivity);
        assertNotNull(splash.findViewById(R.id.splashicon));

        // 6000 ms covers the splash's wait, so home has been started by this point.
        idle(6000);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        Activity home = follow(next);
        System.out.println("Screen: " + home.getClass().getSimpleName() + " shows: " + texts(home.getWindow().getDecorView()));
        assertNotNull(home.findViewById(R.id.btn_vpn));
    }

    @Test
    public void offlineSplashKeepsNoInternetDialogOnRetry() {
        setOnline(false);
        SplashActivity splash = start(SplashActivity.class);
        // Starting offline shows the dialog while the splash is being set up.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // A retry while still offline keeps the dialog open and only shows a toast.
        dialog.findViewById(R.id.try_again).performClick();
        assertTrue(dialog.isShowing());
        assertEquals("Please check your internet connection..", ShadowToast.getTextOfLatestToast());
        // Even after the normal splash wait, nothing is started while offline.
        idle(6000);
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
    }
}
