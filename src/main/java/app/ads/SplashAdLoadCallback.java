/*
 * Receives the result of the splash app-open ad load and updates SplashOpenAds: a failure stops
 * loading and sets isDisabled, while a success stores the ad, clears isDisabled and records when
 * it loaded.
 */
package app.ads;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyletor.freevpnporxyserver.SplashOpenAds;

import f.c.b.b.a.m_2;

import java.util.Date;

public class SplashAdLoadCallback extends f.c.b.b.a.u.a.a_2 {
	public final Context context;

	public SplashAdLoadCallback(Context context) {
		this.context = context;
	}

	@Override
	public void a(m_2 adError) {
		SplashOpenAds.analytics = FirebaseAnalytics.getInstance(context);
		Bundle bundle = new Bundle();
		SplashOpenAds.analytics.logEvent("splashappopen_failed", bundle);
		SplashOpenAds.isLoadingAd = false;
		SplashOpenAds.isDisabled = true;
	}

	@Override
	public void b(Object ad) {
		SplashOpenAds.appOpenAd = (f.c.b.b.a.u.a) ad;
		SplashOpenAds.isLoadingAd = false;
		SplashOpenAds.isDisabled = false;
		// Load moment stored as epoch milliseconds from Date.getTime().
		SplashOpenAds.loadTime = new Date().getTime();
		SplashOpenAds.analytics = FirebaseAnalytics.getInstance(context);
		Bundle bundle = new Bundle();
		SplashOpenAds.analytics.logEvent("splashappopen_loaded", bundle);
	}
}
