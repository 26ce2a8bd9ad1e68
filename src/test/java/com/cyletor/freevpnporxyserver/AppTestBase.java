/*
 * Base class for the Robolectric tests. It has a @Before that resets the statics the app code
 * keeps between tests, and helpers to go online or offline, start or follow activities while
 * keeping their controllers, advance the main looper, and read the visible texts of a view tree.
 * JUnit runs freshProcess before any subclass @Before, so subclass setup builds on the reset
 * state.
 */
package com.cyletor.freevpnporxyserver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.google.android.gms.ads.AdFill;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.Map;


/** Runs each test on a fresh process state: no ad fill, no events, nothing started. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    @Before
    public void freshProcess() {
        // Statics last from one test to the next, so each one the app code writes is cleared here.
        // Otherwise a loaded ad, a failure flag or a registered adapter from one test would carry
        // over into the next.
        controllers.clear();
        AdFill.reset();
        FirebaseAnalytics.events.clear();
        // Without this property the splash finds no remote file and keeps the AdConfig defaults.
        System.clearProperty("remoteconfig.file");
        e.q.s.j.g.adapters.clear();
        e.q.s.j.started = 0;
        SplashOpenAds.appOpenAd = null;
        SplashOpenAds.isLoadingAd = false;
        SplashOpenAds.isDisabled = false;
        SplashOpenAds.isShowingAd = false;
        com.cyletor.freevpnporxyserver.Screens.AppOpenManager.appOpenAd = null;
        app.ads.AdManager.loadedAd = null;
        app.ads.AdManager.loadFailed = false;
        de.blinkt.openvpn.core.OpenVPNService.G = null;
    }

    public static android.app.Application context() {
        return RuntimeEnvironment.getApplication();
    }

    public static void setOnline(boolean online) {
        // A connected Wi-Fi network info counts as online; a null active network counts as
        // offline.
        ConnectivityManager manager = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(online ? org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                android.net.NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true) : null);
    }

    /** Each started activity's controller, to move it on through its lifecycle. */
    public static final Map<Activity, ActivityController<?>> controllers = new HashMap<>();

    public static <T extends Activity> T start(Class<T> type) {
        // setup() takes the activity through create, start and resume until it is visible; the
        // controller is kept so a test can later pause, stop or recreate it.
        ActivityController<T> controller = Robolectric.buildActivity(type).setup();
        controllers.put(controller.get(), controller);
        return controller.get();
    }

    /** Starts the activity that another one asked for, as the host would. */
    public static Activity follow(Intent intent) throws ClassNotFoundException {
        // An intent with no explicit component throws a NullPointerException here, and asSubclass
        // throws if the named class is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // The intent is passed on, so the new activity sees its extras.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.put(controller.get(), controller);
        return controller.get();
    }

    public static void idle(long millis) {
        // Runs the main looper tasks due within the given time and moves the clock forward;
        // idle(0) runs only tasks that are already due.
        ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /** The texts of the visible text views under a view, in layout order. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        // trim removes the trailing space of the last separator, so three views give "A | B | C
        // |".
        return out.toString().trim();
    }

    private static void collect(View view, StringBuilder out) {
        // A view that is not VISIBLE hides its whole subtree, so the walk stops here even if a
        // child is itself VISIBLE.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty text views are skipped, so blank labels add no separator.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append(" | ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

}
