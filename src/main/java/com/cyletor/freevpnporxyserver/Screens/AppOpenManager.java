/*
 * Keeps one app-open ad in the static appOpenAd, loads it through the ad client classes and shows
 * it over the current activity whenever onStart runs. Activity callbacks keep currentActivity on
 * the last started or resumed activity and clear it when any activity is destroyed. onStart shows
 * a cached ad that is younger than four hours. If an ad is already showing or none is usable,
 * onStart calls loadAd instead. The load callback stores the ad and stamps loadTime, and
 * isAdAvailable compares that time against the clock.
 */
package com.cyletor.freevpnporxyserver.Screens;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;

import com.cyletor.freevpnporxyserver.Common.App;

import e.q.f_2;
import e.q.i_2;
import e.q.r;
import e.q.s;

import f.c.b.b.a.m_2;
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
import app.ads2.AppOpenAdListener;

import java.util.Date;

public class AppOpenManager  implements i_2, Application.ActivityLifecycleCallbacks {

    public App app;
    public a.a_2 loadCallback;
    public Activity currentActivity;
    /**
     * Milliseconds since the epoch when the last ad arrived; at 0 the age check in isAdAvailable
     * fails, so nothing counts as available until a load succeeds.
     */
    public long loadTime = 0;

    /**
     * Static, so every AppOpenManager instance shares the same cached ad; null means nothing has
     * loaded.
     */
    public static a appOpenAd = null;
    public static boolean isShowingAd = false;

    /**
     * The App is used straight away to register for activity callbacks, so it must not be null;
     * the instance then passes itself to s.j.g.a.
     */
    public AppOpenManager(App myApplication) {
        this.app = myApplication;
        this.app.registerActivityLifecycleCallbacks(this);
        s.j.g.a(this);
    }

    /**
     * Returns at once when a usable ad is cached; otherwise it replaces loadCallback and sends a
     * fresh request.
     */
    public void loadAd(){
        if (isAdAvailable()) {
            return;
        }

        loadCallback =
                new a.a_2() {
                    @Override
                    public void b(Object ad) {
                        // On success the ad becomes the shared cached ad and its arrival time is
                        // recorded, starting its four-hour lifetime.
                        AppOpenManager.appOpenAd = (a) ad;
                        AppOpenManager.this.loadTime = (new Date()).getTime();
                    }

                    @Override
                    public void a(m_2 loadAdError) {

                    }
                };
        // Builds the ad request and starts loading the app open ad
        l1 requestBuilder = new l1();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        m1 request = new m1(requestBuilder);
        App context = app;
        String adUnitId = AdConfig.appOpenAd;
        a.a_2 callback = loadCallback;
        j_2.h(context, "Context cannot be null.");
        j_2.h(adUnitId, "adUnitId cannot be null.");
        qd adapterCreator = new qd();
        mu2 requestFactory = mu2.a;
        try {
            nu2 adSize = nu2.d();
            iv2 clientApi = kv2.j.b;
            // The created object is cast to t; when it is null no request is sent and, with no
            // callback firing, appOpenAd keeps its old value.
            t adManager = (t) new cv2(clientApi, context, adSize, adUnitId, adapterCreator).d(context, false);
            uu2 orientation = new uu2(1);
            if (adManager != null) {
                adManager.w1(orientation);
                adManager.o3(new to2(callback, adUnitId));
                adManager.e0(requestFactory.a(context, request));
            }
        } catch (RemoteException e) {
            // A remote failure is only logged; the caller gets no error and the next onStart
            // retries.
            e_2.g4("#007 Could not call remote method.", e);
        }
    }

    public boolean isAdAvailable() {
        // Four hours is 1000 * 60 * 60 * 4 = 14,400,000 ms; an ad stamped at loadTime 1,000,000 is
        // usable while the clock reads below 15,400,000.
        boolean wasLoadTimeLessThanFourHoursAgo = (new Date().getTime() - loadTime) < (1000 * 60 * 60 * 4);
        return appOpenAd != null && wasLoadTimeLessThanFourHoursAgo;
    }

    @r(f_2.a.ON_START)
    public void onStart() {
        // When an ad is on screen or none is usable, this start shows nothing and only loads.
        if (isShowingAd || !isAdAvailable()) {
            loadAd();
            return;
        }
        AppOpenAdListener contentCallback = new AppOpenAdListener(this);
        uo2 shownAd = (uo2) appOpenAd;
        try {
            // The ad is displayed over currentActivity, the activity the lifecycle callbacks last
            // recorded.
            shownAd.a.c2(new f.c.b.b.c.b<>(currentActivity), shownAd.b);
        } catch (RemoteException e) {
            e_2.g4("#007 Could not call remote method.", e);
        }
        ((uo2) appOpenAd).b.b = contentCallback;

    }

    /**
     * Started and resumed both update currentActivity, so the next ad is hosted by the activity
     * most recently brought forward.
     */
    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStopped(Activity activity) { }

    @Override
    public void onActivityPaused(Activity activity) { }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) { }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Any destruction clears the reference, even if another activity is still running, until
        // the next start or resume sets it again.
        currentActivity = null;
    }


}
