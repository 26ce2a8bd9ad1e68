/*
 * Robolectric tests of ad behaviour across screens: remote configuration applied by the splash,
 * interstitial pacing by cooldown, spacing and limit, reload after a failed load or show, app-open
 * ad reuse and expiry, the splash app-open ad switch, native ad filling and placeholders, and
 * per-screen analytics events. Tests choose what ads return through AdFill fields and pass timers
 * by idling the main looper. They assert on AdConfig and AdManager statics and on the event names
 * in FirebaseAnalytics.events. The @Before here restores the AdConfig statics, which screens and
 * the splash overwrite and which last from test to test.
 */
package com.cyletor.freevpnporxyserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;

import com.cyletor.freevpnporxyserver.Screens.*;
import com.google.android.gms.ads.AdFill;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import app.ads.AdManager;
import app.vpn.ads.util.AdConfig;
import f.c.b.b.e.a.uo2;

public class AdsTest extends AppTestBase {

    /**
     * The order matters: eachScreenRecordsItsEvents expects screens[i] to log adEvents[i], so any
     * change here must be matched in that array.
     */
    static final List<Class<? extends Activity>> SCREENS = Arrays.asList(MainActivity.class, HomeActivity.class,
            CSuccessfullActivity.class, DisconectActivity.class, SettingActivity.class,
            ServerLocationActivity.class, MoreAppsActivity.class);

    @Before
    public void adDefaults() {
        // These are the declared AdConfig defaults, so every test starts as an app with no remote
        // config would; the AppTestBase @Before has already run by this point.
        AdConfig.cooldownMillis = 20000;
        AdConfig.maxAdsCount = 10;
        AdConfig.requestsBetweenAds = 2;
        AdConfig.interstitialRequested = AdConfig.adShownOnce = AdConfig.inCooldown = false;
        AdConfig.firstTimeAdsOpen = AdConfig.splashAdShown = false;
        AdConfig.adsShownCount = AdConfig.requestCount = 0;
        AdConfig.interstitialAdUnitId = "interstitial";
        AdConfig.nativeAdUnitId = "native";
        AdConfig.moreAppsAdUnitId = "native_banner";
        AdConfig.googleBanner = "banner";
        AdConfig.appOpenAd = "app_open";
        AdConfig.splashAppOpenAd = "splash_app_open";
        AdConfig.splashOpenAdOnline = AdConfig.splashOpenAdShow = AdConfig.splashInterShow = "yes";
        AppOpenManager.isShowingAd = SplashActivity.wasPaused = false;
        // The more apps list is pointed at a local address, so no test request goes to an outside
        // server; the @After removes the property again.
        System.setProperty("moreapps.base.url", "http://127.0.0.1:1/");
    }

    @After
    public void noMoreAppsServer() {
        System.clearProperty("moreapps.base.url");
    }

    /**
     * The launcher's own intent, so the splash starts with the same action and category as on a
     * real launch.
     */
    static Intent launch() {
        return context().getPackageManager().getLaunchIntentForPackage(context().getPackageName());
    }

    /** Runs the launcher's splash until it opens its next screen, and leaves it as the host would. */
    static Intent splashToNext() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, launch()).setup();
        // 6100 ms is a little more than the 6000 ms after which AppStartTest sees the splash start
        // home.
        idle(6100);
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertTrue(splash.get().isFinishing());
        // finish() does not move the controller, so the splash is walked through pause, stop and
        // destroy, as the host does for a finishing activity.
        splash.pause().stop().destroy();
        return next;
    }

    /**
     * Counts exact matches logged since the last clear, so an event logged twice counts 2.
     */
    static int count(String event) {
        return (int) FirebaseAnalytics.events.stream().filter(event::equals).count();
    }

    @Test
    public void splashAppliesRemoteConfigThatTheAdCodeReads() throws Exception {
        // This first run has no remote file, so the AdConfig defaults are still in place after the
        // splash.
        assertEquals(HomeActivity.class.getName(), splashToNext().getComponent().getClassName());
        assertEquals("interstitial", AdConfig.interstitialAdUnitId);
        assertEquals(10, AdConfig.maxAdsCount);

        File file = File.createTempFile("remote", ".properties");
        // The splash copies each key into AdConfig. The test then checks the show limit of 3, the
        // spacing of 1, the first-time flag, the 5000 ms cooldown, and that all six rc_ unit ids
        // are requested.
        Files.write(file.toPath(), String.join("\n", "ginter_CountDownTimer=5000", "ginter_max_inter_ads_show=3",
                "ginter_ads_click_count=1", "firsttime_adsopen=true", "splashopenad_online=yes",
                "splash_openad_show=no", "splash_inter_show=yes", "Splash_AppOpen_Ad=rc_splash",
                "AppOpen_Ad=rc_open", "google_intristitial=rc_inter", "google_native=rc_native",
                "google_native_banner=rc_native_banner", "google_banner=rc_banner").getBytes());
        System.setProperty("remoteconfig.file", file.getPath());
        // With interstitial fill on, the first-time interstitial can show as soon as home opens.
        AdFill.interstitial = true;
        Intent home = splashToNext();
        assertEquals(3, AdConfig.maxAdsCount);
        assertEquals(1, AdConfig.requestsBetweenAds);
        assertTrue(AdConfig.firstTimeAdsOpen);
        // Home shows the first-time interstitial at once, which starts the cooldown read from the
        // file.
        follow(home);
        idle(0);
        assertEquals(1, count("ADS_firsttime_show__HomeActivity"));
        assertTrue(AdConfig.inCooldown);
        // Exactly 5000 ms ends the cooldown; with the 20000 ms default it would still be running.
        idle(5000);
        assertFalse(AdConfig.inCooldown);
        // Opening the server list makes its native requests, so by this point every configured
        // unit id has been asked for.
        start(ServerLocationActivity.class);
        idle(0);
        assertTrue(AdFill.units.toString(), AdFill.units.containsAll(Arrays.asList("rc_splash", "rc_inter",
                "rc_open", "rc_native", "rc_banner", "rc_native_banner")));
    }

    @Test
    public void interstitialShowsFirstAtOnceThenByCooldownSpacingAndLimit() {
        AdFill.interstitial = true;
        // The limit is three shows.
        AdConfig.maxAdsCount = 3;
        HomeActivity home = start(HomeActivity.class);
        idle(0);
        // The first request shows an ad at once, without waiting for the spacing of two requests.
        AdManager.showAdForSource(home, "T");
        idle(0);
        assertEquals(1, AdConfig.adsShownCount);
        // Waits out the cooldown that the first ad started.
        idle(AdConfig.cooldownMillis);
        int[] shownAfterEachRequest = new int[10];
        for (int i = 0; i < 10; i++) {
            AdManager.showAdForSource(home, "T");
            // Only the idles after requests 5 and 6 wait out a cooldown. So request 2 shows the
            // second ad, requests 3 to 5 fall inside its cooldown, request 6 shows the third ad,
            // and requests 7 to 9 meet the limit.
            idle(i == 5 || i == 6 ? AdConfig.cooldownMillis : 0);
            shownAfterEachRequest[i] = AdConfig.adsShownCount;
        }
        // the third request shows; three in its cooldown do not, the next does; then the limit of three holds
        assertEquals("[1, 1, 2, 2, 2, 2, 3, 3, 3, 3]", Arrays.toString(shownAfterEachRequest));
        // Three requests come after the limit is reached, yet the limit event is logged only once.
        assertEquals(1, count("ADS_max_ads_show_return"));
    }

    @Test
    public void failedLoadOrShowMakesTheNextRequestReloadWhileOnline() {
        HomeActivity home = start(HomeActivity.class);
        idle(0);
        // AdFill starts reset with no fill, so home's first load fails and sets loadFailed.
        assertTrue(AdManager.loadFailed);
        setOnline(false);
        AdManager.showAdForSource(home, "T");
        idle(0);
        assertEquals(1, count("ADS_Int"));
        setOnline(true);
        AdFill.interstitial = true;
        // Online again and with fill, the request loads again after the earlier failure and clears
        // loadFailed.
        AdManager.showAdForSource(home, "T");
        idle(0);
        assertEquals(2, count("ADS_Int"));
        assertFalse(AdManager.loadFailed);

        // A show that fails drops the loaded ad and marks the load as failed, without counting a
        // shown ad. The next request then loads a new ad.
        AdFill.showFails = true;
        AdManager.showAdForSource(home, "T");
        idle(0);
        assertNull(AdManager.loadedAd);
        assertTrue(AdManager.loadFailed);
        assertEquals(0, AdConfig.adsShownCount);
        AdManager.showAdForSource(home, "T");
        idle(0);
        assertEquals(3, count("ADS_Int"));
        assertNotNull(AdManager.loadedAd);
    }

    @Test
    public void appOpenAdLoadsOnForegroundShowsAHeldOneAndNotOneOlderThanFourHours() {
        AdFill.appOpen = true;
        // Built directly instead of through start, because the test walks this controller through
        // stop and restart below.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        idle(0);
        // The ad loaded while home started is held by AppOpenManager.
        uo2 held = (uo2) AppOpenManager.appOpenAd;
        assertNotNull(held);
        home.get().onBackPressed();
        // The back press opens the exit dialog, and its No button keeps home open for the
        // lifecycle steps that follow.
        home.get().exitDialog.findViewById(R.id.btn_no).performClick();

        // Coming back to the foreground uses the held ad and loads another, so AppOpenManager
        // holds a different instance afterwards.
        home.pause().stop().restart().resume();
        idle(0);
        assertNotNull(held.b.b);
        uo2 next = (uo2) AppOpenManager.appOpenAd;
        assertNotSame(held, next);

        // The manager is reached through the first entry of the adapters list, cast to
        // AppOpenManager_LifecycleAdapter.
        AppOpenManager manager = ((AppOpenManager_LifecycleAdapter) e.q.s.j.g.adapters.get(0)).mReceiver;
        // 4 * 60 * 60 * 1000 = 14,400,000 ms, which is four hours; taking off one more millisecond
        // makes the held ad just older than that limit.
        manager.loadTime -= 4 * 60 * 60 * 1000 + 1;
        // The expired ad is not used on this return, and a new load replaces it.
        home.pause().stop().restart().resume();
        idle(0);
        assertNull(next.b.b);
        assertNotSame(next, AppOpenManager.appOpenAd);
    }

    @Test
    public void failedSplashLoadDisablesItUntilALaterLoadSucceedsAndDismissingItOpensHome() {
        // With no fill, the splash app-open load fails and disables the ad, but the splash still
        // goes on to home.
        assertEquals(HomeActivity.class.getName(), splashToNext().getComponent().getClassName());
        assertTrue(SplashOpenAds.isDisabled);
        assertEquals(0, count("splashappopen_show"));

        AdFill.appOpen = true;
        SplashActivity splash = start(SplashActivity.class);
        // The loop idles in 50 ms steps, up to 6000 ms, until the dismiss event is logged.
        for (int t = 0; t < 6000 && count("splashappopen_dismiss") == 0; t += 50) {
            idle(50);
        }
        assertFalse(SplashOpenAds.isDisabled);
        assertEquals(1, count("splashappopen_show"));
        // Nothing is started at the moment of dismissal; home is started only after a further 50
        // ms.
        assertNull(shadowOf(splash).getNextStartedActivity());
        idle(50);
        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void nativeFillShowsInEachScreensFrameAndAFailureThePlaceholder() {
        AdFill.body = "Body";
        AdFill.callToAction = "Install";
        AdFill.icon = new ColorDrawable(0xff00ff00);
        // The pass with a headline expects the ad to be filled in; the pass with a null headline
        // expects the fill to fail.
        for (String headline : new String[] {"Head", null}) {
            AdFill.headline = headline;
            for (Class<? extends Activity> type : SCREENS) {
                Activity screen = start(type);
                idle(0);
                // Home's native ad sits in its exit dialog, which has its own frame and
                // placeholder ids, so the views are looked up under the dialog's window.
                boolean home = type == HomeActivity.class;
                View root = home ? ((HomeActivity) screen).exitDialog.getWindow().getDecorView() : screen.getWindow().getDecorView();
                View frame = root.findViewById(home ? R.id.fl_adplaceholder_Exit : R.id.fl_adplaceholder);
                View placeholder = root.findViewById(home ? R.id.lytTempBig_Exit
                        : type == ServerLocationActivity.class || type == MoreAppsActivity.class ? R.id.lytTemp : R.id.lytTempBig);
                if (headline != null) {
                    // texts() joins visible texts with " | ", so this is the headline, body and
                    // call to action in layout order.
                    assertEquals(type.getSimpleName(), "Head | Body | Install |", texts(frame));
                    assertSame(AdFill.icon, ((ImageView) frame.findViewById(R.id.ad_app_icon)).getDrawable());
                } else {
                    assertEquals(type.getSimpleName(), View.GONE, frame.getVisibility());
                    // the exit dialog hides its placeholder too
                    assertEquals(type.getSimpleName(), home ? View.GONE : View.VISIBLE, placeholder.getVisibility());
                }
            }
        }
        // the server list and more apps reach the Google native only after the Audience Network error
        assertEquals(4, java.util.Collections.frequency(AdFill.units, "native_banner"));
        // an ad with no body leaves no empty body showing
        AdFill.headline = "Head";
        AdFill.body = null;
        for (Class<? extends Activity> type : Arrays.asList(MainActivity.class, CSuccessfullActivity.class,
                DisconectActivity.class, SettingActivity.class)) {
            Activity screen = start(type);
            idle(0);
            // INVISIBLE rather than GONE, so the body view still takes up its space in the layout.
            assertEquals(type.getSimpleName(), View.INVISIBLE, screen.findViewById(R.id.ad_body).getVisibility());
        }
    }

    @Test
    public void serverListAndMoreAppsShowTheAudienceNetworkBannerFirst() {
        AdFill.audienceNetwork = true;
        AdFill.headline = "Head";
        AdFill.body = "Body";
        AdFill.callToAction = "Install";
        for (Class<? extends Activity> type : Arrays.asList(ServerLocationActivity.class, MoreAppsActivity.class)) {
            Activity screen = start(type);
            idle(0);
            // This banner shows a Sponsored label between the body and the call to action.
            assertEquals("Head | Body | Sponsored | Install |", texts(screen.findViewById(R.id.native_ad_container)));
            assertEquals(View.GONE, screen.findViewById(R.id.lytTemp).getVisibility());
        }
        // When the first network fills, the native_banner unit is never requested.
        assertFalse(AdFill.units.contains("native_banner"));
    }

    @Test
    public void eachScreenRecordsItsEvents() {
        // Even offline, each screen logs its request event and its onCreate event.
        setOnline(false);
        List<Class<? extends Activity>> screens = new java.util.ArrayList<>(SCREENS);
        screens.add(SplashActivity.class);
        // adEvents[i] belongs to screens[i]. MainActivity's event uses its full name, the others
        // use shortened names, home logs ADS_Int, and the splash, added last, logs
        // splashappopen_call.
        String[] adEvents = {"ADS_Req__MainActivity", "ADS_Int", "ADS_Req__CSuccessActi_", "ADS_Req__DisconectAct_",
                "ADS_Req__SettingActi_", "ADS_Req__ServerLocAct_", "ADS_Req__MoreAppsAct_", "splashappopen_call"};
        for (int i = 0; i < screens.size(); i++) {
            // Cleared for each screen, so each check sees only the events of the screen just
            // started.
            FirebaseAnalytics.events.clear();
            Activity screen = start(screens.get(i));
            idle(0);
            assertTrue(FirebaseAnalytics.events.toString(), FirebaseAnalytics.events.containsAll(
                    Arrays.asList(adEvents[i], screens.get(i).getSimpleName() + "_onCreate")));
            // one screen at a time, so the launcher's splash opens with the app in the background
            controllers.get(screen).pause().stop();
        }
    }
}
