/*
 * Loads and shows a splash app-open ad. All state sits in static fields, so every instance and
 * caller shares one cached ad, one loading flag, one App and one host activity. Each start event
 * reaches onMoveToForeground, which hands currentActivity to showAdIfAvailable. That method
 * returns while an ad is showing and shows a cached ad younger than four hours. Otherwise it
 * starts a single load guarded by isLoadingAd and hands the result to SplashAdLoadCallback.
 */
package com.cyletor.freevpnporxyserver;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyletor.freevpnporxyserver.Common.App;

import e.q.f_2;
import e.q.i_2;
import e.q.r;
import e.q.s;

import f.c.b.b.a.u.a;
import f.c.b.b.b.j.j_2;
import f.c.b.b.b.l.e_2;
import f.c.b.b.e.a.cv2;
import f.c.b.b.e.a.iv2;
import f.c.b.b.e.a.kv2;
import f.c.b.b.e.a.l1;
import f.c.b.b.e.a.m1;
import f.c.b.b.e.a.mu2;
import f.c.b.b.e.a.nu2;
import f.c.b.b.e.a.qd;
import f.c.b.b.e.a.t;
import f.c.b.b.e.a.to2;
import f.c.b.b.e.a.uo2;
import f.c.b.b.e.a.uu2;
import app.vpn.ads.util.AdConfig;
import app.ads.SplashAdLoadCallback;
import app.ads.SplashAdCallback;

import java.util.Date;

public class SplashOpenAds implements Application.ActivityLifecycleCallbacks, i_2 {


    public static Activity currentActivity;
    public static a appOpenAd = null;
    /**
     * Set true before a request is sent so later calls do not start a second load; in this file it
     * is cleared only when the request cannot be sent.
     */
    public static boolean isLoadingAd = false;
    public static boolean isDisabled = false;
    public static boolean isShowingAd = false;
    /**
     * At 0 the age check fails, so no ad counts as available before one has been stamped.
     */
    public static long loadTime = 0;
    public static App app = null;
    public static FirebaseAnalytics analytics;

    /**
     * Registering for activity callbacks keeps currentActivity on the latest started or resumed
     * activity, which onMoveToForeground passes on as the ad host. It is shared, so an instance
     * made while the app is already in the foreground has the host at its first event too.
     */
    public SplashOpenAds(App myApplication) {
        // Writes the static field, so the App of the most recently constructed instance is the one
        // every later load uses.
        this.app = myApplication;
        this.app.registerActivityLifecycleCallbacks(this);
        s.j.g.a(this);
    }

    public static boolean isAdAvailable() {
        // Four hours is 14,400,000 ms; an ad stamped at loadTime 1,000,000 stays usable while the
        // clock reads below 15,400,000.
        boolean wasLoadTimeLessThanFourHoursAgo = (new Date().getTime() - loadTime) < (1000 * 60 * 60 * 4);
        return appOpenAd != null && wasLoadTimeLessThanFourHoursAgo;
    }

    public static void showAdIfAvailable(final Activity activity) {

        // While an ad is on screen the call neither loads nor shows.
        if (isShowingAd) {
            return;
        }

        if (!isAdAvailable()) {
            // A load starts only when none is in flight; otherwise the call returns with nothing
            // shown.
            if (!isLoadingAd && !isAdAvailable()) {
                analytics = FirebaseAnalytics.getInstance(activity);
                Bundle bundle = new Bundle();
                analytics.logEvent("splashappopen_call",bundle);
                isLoadingAd = true;
                // Builds the ad request and starts loading the splash ad
                l1 requestBuilder = new l1();
                requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                m1 request = new m1(requestBuilder);
                // Loading uses the App stored by the constructor, not the activity, so a
                // SplashOpenAds must have been constructed first or context is null here.
                App context = app;
                String adUnitId = AdConfig.splashAppOpenAd;
                // The requesting activity travels with the load callback, so the callback is tied
                // to the activity that asked for the ad.
                SplashAdLoadCallback loadCallback = new SplashAdLoadCallback(activity);
                j_2.h(context, "Context cannot be null.");
                j_2.h(adUnitId, "adUnitId cannot be null.");
                qd adapterCreator = new qd();
                mu2 requestFactory = mu2.a;
                try {
                    nu2 adSize = nu2.d();
                    iv2 clientApi = kv2.j.b;
                    t adManager = (t) new cv2(clientApi, context, adSize, adUnitId, adapterCreator).d(context, false);
                    uu2 orientation = new uu2(1);
                    // With no manager returned, nothing is requested and isLoadingAd is cleared, so a
                    // later foreground event tries again.
                    if (adManager != null) {
                        adManager.w1(orientation);
                        adManager.o3(new to2(loadCallback, adUnitId));
                        adManager.e0(requestFactory.a(context, request));
                    } else {
                        isLoadingAd = false;
                    }
                } catch (RemoteException e) {
                    e_2.g4("#007 Could not call remote method.", e);
                    isLoadingAd = false;
                }
            }
            return;
        }

        ((uo2) appOpenAd).b.b = new SplashAdCallback(activity);
        uo2 shownAd = (uo2) appOpenAd;
        try {
            shownAd.a.c2(new f.c.b.b.c.b<>(activity), shownAd.b);
        } catch (RemoteException e) {
            // A remote failure is only logged; no flag is changed here.
            e_2.g4("#007 Could not call remote method.", e);
        }
    }

    @r(f_2.a.ON_START)
    public void onMoveToForeground() {
        // Uses the static currentActivity, so the ad is hosted by the activity most recently
        // started or resumed.
        showAdIfAvailable(currentActivity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }


    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }


    @Override
    public void onActivityStopped(Activity activity) { }

    @Override
    public void onActivityPaused(Activity activity) { }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) { }

    /**
     * Destruction leaves currentActivity as it is; only the next start or resume replaces it.
     */
    @Override
    public void onActivityDestroyed(Activity activity) {}
}
