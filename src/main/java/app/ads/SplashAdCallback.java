/*
 * Handles events on the splash app-open ad held in SplashOpenAds: a() clears the ad, logs a
 * dismissal and moves to HomeActivity, finishing the splash activity; b() clears the ad and the
 * showing flag; c() records that the splash ad ran and logs it.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyletor.freevpnporxyserver.Screens.AppOpenManager;
import com.cyletor.freevpnporxyserver.Screens.HomeActivity;
import com.cyletor.freevpnporxyserver.SplashOpenAds;

import app.vpn.ads.util.AdConfig;
import f.c.b.b.a.l_2;

public class SplashAdCallback extends l_2 {
	public final Activity activity;

	public SplashAdCallback(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void a() {
		SplashOpenAds.appOpenAd = null;
		SplashOpenAds.analytics = FirebaseAnalytics.getInstance(activity);
		Bundle bundle = new Bundle();
		SplashOpenAds.analytics.logEvent("splashappopen_dismiss", bundle);
		SplashOpenAds.isShowingAd = true;
		AppOpenManager.isShowingAd = false;
		// Posting with a 50 ms delay runs the navigation on the current looper after this callback
		// returns instead of inside it.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				Intent intent = new Intent(activity, HomeActivity.class);
				activity.startActivity(intent);
				activity.finish();
			}
		}, 50);
	}

	@Override
	public void b(f.c.b.b.a.a adError) {
		SplashOpenAds.appOpenAd = null;
		SplashOpenAds.isShowingAd = false;
	}

	@Override
	public void c() {
		AdConfig.splashAdShown = true;
		SplashOpenAds.analytics = FirebaseAnalytics.getInstance(activity);
		Bundle bundle = new Bundle();
		SplashOpenAds.analytics.logEvent("splashappopen_show", bundle);
		SplashOpenAds.isShowingAd = true;
	}
}
