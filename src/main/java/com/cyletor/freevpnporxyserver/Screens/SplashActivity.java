/*
 * Shows the launch screen, copies ad settings from Firebase Remote Config into the static AdConfig
 * fields, and after a delay either shows a splash app-open ad or opens HomeActivity. onCreate
 * branches on connectivity. With no network it only shows a retry dialog; otherwise it starts the
 * Remote Config fetch and the delayed timer side by side. The timer runnable reads AdConfig when
 * it fires, so fetched values only steer it if the fetch finishes first; otherwise the values
 * already held in AdConfig decide. onPause and onResume cancel and re-post that runnable, and
 * several methods clear the shared static SplashOpenAds.appOpenAd.
 */
package com.cyletor.freevpnporxyserver.Screens;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.cyletor.freevpnporxyserver.Common.App;
import com.cyletor.freevpnporxyserver.R;
import com.cyletor.freevpnporxyserver.SplashOpenAds;

import app.ads.AdManager;
import app.vpn.ads.util.AdConfig;
import app.ads2.SplashNoInternetRetryListener;

public class SplashActivity extends AppCompatActivity {

    /**
     * Static reference to the latest splash instance, set near the end of every onCreate; it stays
     * set after the activity finishes until another splash replaces it.
     */
    public static Activity currentActivity;
    public FirebaseAnalytics firebaseAnalytics;
    /**
     * Becomes true only when a fetch succeeds and activation has been called; it stays false on
     * failure or on the offline path.
     */
    public boolean fetchCompleted;
    public Dialog noInternetDialog;
    public Handler handler;
    public Runnable homeRunnable;
    /**
     * Static, so the pause marker is shared across instances; onPause sets it and onResume clears
     * it after re-posting the timer.
     */
    public static boolean wasPaused;
    /**
     * Read in onCreate from the "firstrun" preference, and true when that preference has never
     * been written.
     */
    public static boolean isFirstRun;
    public FirebaseRemoteConfig remoteConfig;
    public AppCompatImageView splashIcon;
    public Animation fadeInAnimation;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_activity);
        AppOpenManager.isShowingAd = true;
        fadeInAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadein);
        splashIcon = findViewById(R.id.splashicon);
        splashIcon.setAnimation(fadeInAnimation);
        isFirstRun = getApplicationContext().getSharedPreferences("PREFERENCE", MODE_PRIVATE).getBoolean("firstrun", true);

        if (SplashOpenAds.appOpenAd == null) {
            new SplashOpenAds(App.getInstance());
        }

        // Offline path: neither the Remote Config fetch nor the timer starts here, so the screen
        // stays on the dialog until the retry listener, which is given this activity and the
        // dialog, acts.
        if (!AdManager.isNetworkConnected(this)) {
            noInternetDialog = new Dialog(this);
            noInternetDialog.setContentView(R.layout.dialog_no_internet);
            noInternetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            TextView btnTryAgain = noInternetDialog.findViewById(R.id.try_again);
            btnTryAgain.setOnClickListener(new SplashNoInternetRetryListener(this, noInternetDialog));

            // Not cancelable, so the back key and taps outside the dialog do not dismiss it.
            noInternetDialog.setCancelable(false);
            if (noInternetDialog == null || !noInternetDialog.isShowing()) {
                noInternetDialog.show();
            }
        } else {
            // The fetch runs asynchronously, so the timer below starts at once rather than waiting
            // for config.
            fetchRemoteConfig();
            startSplashAnimation();
        }
        currentActivity = this;
        // Runs after the fetch has only been started; its listener fires later, so its own reset
        // and rebuild of SplashOpenAds happen after this reset.
        SplashOpenAds.isShowingAd = false;
        SplashOpenAds.appOpenAd = null;
        AppOpenManager.isShowingAd = true;
        // Logs one analytics event, with no parameters, each time this screen is created.
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle params = new Bundle();
        firebaseAnalytics.logEvent("SplashActivity_onCreate", params);
    }

    /**
     * Starts the zoom animation and schedules the move on after 6000 ms; the handler and runnable
     * are kept in fields so onPause and onResume can cancel and re-post the same runnable.
     */
    public final void startSplashAnimation() {
        Animation zoomInOutAnimation = AnimationUtils.loadAnimation(this, R.anim.zoominout);
        splashIcon.startAnimation(zoomInOutAnimation);
        handler = new Handler();
        homeRunnable = new Runnable() {
            @Override
            public void run() {
                // String.matches needs the whole value to equal "yes", so values such as "Yes" or
                // "yes " fall through to opening HomeActivity.
                if (AdConfig.splashOpenAdShow.matches("yes")
                        && !SplashOpenAds.isDisabled) {
                    if (SplashOpenAds.isAdAvailable()) {
                        // After showing the ad the runnable returns without opening HomeActivity,
                        // so this class does not navigate on the ad path.
                        SplashOpenAds.showAdIfAvailable(SplashActivity.this);
                        return;
                    }
                }
                openHomeActivity(SplashActivity.this);
            }
        };
        handler.postDelayed(homeRunnable, 6000);
    }

    /**
     * finish removes the splash from the back stack, so pressing back in HomeActivity does not
     * return here.
     */
    public static void openHomeActivity(SplashActivity activity) {
        activity.startActivity(new Intent(activity, HomeActivity.class));
        activity.finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the static ad reference when this screen is destroyed, so the check in the next
        // onCreate finds it empty.
        SplashOpenAds.appOpenAd = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // A pause is only recorded once the timer exists, so pausing on the offline path leaves
        // wasPaused untouched.
        if (handler != null && homeRunnable != null) {
            wasPaused = true;
            handler.removeCallbacks(homeRunnable);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (wasPaused && handler != null && homeRunnable != null) {
            // Re-posts a flat 4000 ms however much of the first 6000 ms had passed: a pause at 5 s
            // still waits another 4 s, while a pause at 1 s cuts the remaining wait from 5 s to 4
            // s.
            handler.postDelayed(homeRunnable, 4000);
            wasPaused = false;
        }
    }

    @Override
    public void onBackPressed() {
        g.a();
        SplashOpenAds.appOpenAd = null;
    }

    public void fetchRemoteConfig() {
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        this.remoteConfig = remoteConfig;
        FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
        // Zero lets every fetch go to the server instead of being answered from the cached result.
        settingsBuilder.setMinimumFetchIntervalInSeconds(0);
        FirebaseRemoteConfigSettings configSettings = settingsBuilder.build();
        remoteConfig.setConfigSettingsAsync(configSettings);
        Task<Void> fetchTask = this.remoteConfig.fetch();
        OnCompleteListener<Void> completeListener = new OnCompleteListener<Void>() {
            @Override
            public void onComplete(Task<Void> task) {
                // On failure nothing is activated or copied, so AdConfig keeps its current values
                // and fetchCompleted stays false.
                if (task.isSuccessful()) {
                    SplashActivity.this.remoteConfig.activateFetched();
                    fetchCompleted = true;
                    String cooldownMillis = SplashActivity.this.remoteConfig.getString("ginter_CountDownTimer");
                    // Each key is copied only when its value is non-empty; an empty value, which
                    // Remote Config returns for a key it lacks, leaves the AdConfig field as it
                    // was.
                    if (!cooldownMillis.matches("")) {
                        // parseInt throws NumberFormatException for a non-numeric value such as
                        // "30s", which leaves the listener before the later keys are read.
                        AdConfig.cooldownMillis = Integer.parseInt(cooldownMillis);
                    }
                    String maxAdsCount = SplashActivity.this.remoteConfig.getString("ginter_max_inter_ads_show");
                    if (!maxAdsCount.matches("")) {
                        AdConfig.maxAdsCount = Integer.parseInt(maxAdsCount);
                    }
                    String requestsBetweenAds = SplashActivity.this.remoteConfig.getString("ginter_ads_click_count");
                    if (!requestsBetweenAds.matches("")) {
                        AdConfig.requestsBetweenAds = Integer.parseInt(requestsBetweenAds);
                    }
                    String firstTimeAdsOpen = SplashActivity.this.remoteConfig.getString("firsttime_adsopen");
                    if (!firstTimeAdsOpen.matches("")) {
                        // parseBoolean yields true only for "true" in any letter case; any other
                        // non-empty text, such as "yes", sets false.
                        AdConfig.firstTimeAdsOpen = Boolean.parseBoolean(firstTimeAdsOpen);
                    }
                    String splashOpenAdOnline = SplashActivity.this.remoteConfig.getString("splashopenad_online");
                    if (!splashOpenAdOnline.matches("")) {
                        AdConfig.splashOpenAdOnline = splashOpenAdOnline;
                    }
                    String splashOpenAdShow = SplashActivity.this.remoteConfig.getString("splash_openad_show");
                    if (!splashOpenAdShow.matches("")) {
                        AdConfig.splashOpenAdShow = splashOpenAdShow;
                    }
                    String splashInterShow = SplashActivity.this.remoteConfig.getString("splash_inter_show");
                    if (!splashInterShow.matches("")) {
                        AdConfig.splashInterShow = splashInterShow;
                    }

                    String splashAppOpenAd = SplashActivity.this.remoteConfig.getString("Splash_AppOpen_Ad");
                    if (!splashAppOpenAd.matches("")) {
                        AdConfig.splashAppOpenAd = splashAppOpenAd;
                    }
                    String appOpenAd = SplashActivity.this.remoteConfig.getString("AppOpen_Ad");
                    if (!appOpenAd.matches("")) {
                        AdConfig.appOpenAd = appOpenAd;
                    }
                    String interstitialAdUnitId = SplashActivity.this.remoteConfig.getString("google_intristitial");
                    if (!interstitialAdUnitId.matches("")) {
                        AdConfig.interstitialAdUnitId = interstitialAdUnitId;
                    }
                    String nativeAdUnitId = SplashActivity.this.remoteConfig.getString("google_native");
                    if (!nativeAdUnitId.matches("")) {
                        AdConfig.nativeAdUnitId = nativeAdUnitId;
                    }
                    String moreAppsAdUnitId = SplashActivity.this.remoteConfig.getString("google_native_banner");
                    if (!moreAppsAdUnitId.matches("")) {
                        AdConfig.moreAppsAdUnitId = moreAppsAdUnitId;
                    }

                    String googleBanner = SplashActivity.this.remoteConfig.getString("google_banner");
                    if (!googleBanner.matches("")) {
                        AdConfig.googleBanner = googleBanner;
                    }

                    // When enabled, the cached splash ad and its loading flag are cleared and a
                    // new SplashOpenAds is built, the same step onCreate takes when no ad is
                    // cached, but now after the ad unit fields above have been updated.
                    if (AdConfig.splashOpenAdOnline.matches("yes")) {
                        SplashOpenAds.appOpenAd = null;
                        SplashOpenAds.isLoadingAd = false;
                        if (SplashOpenAds.appOpenAd == null) {
                            new SplashOpenAds(App.getInstance());
                        }
                    }

                    // With splash open ads set to "no", AdManager.showAd is called here; the timer
                    // still runs and, because the value is not "yes", later opens HomeActivity.
                    if (AdConfig.splashOpenAdShow.matches("no")) {
                        AdManager.showAd(SplashActivity.this);
                    }
                }
            }
        };
        // Registered with this activity, so the Tasks API removes the listener when the activity
        // stops, and a fetch finishing after that does not update AdConfig.
        fetchTask.addOnCompleteListener(this, completeListener);
    }

}
