/*
 * Loads interstitial ads and decides when to use one, keeping the loaded ad and the last load
 * outcome in static fields that AdShowCallback also updates. showAd requests an ad unless the
 * shown count has reached the cap; on success it stores the ad and attaches an AdShowCallback, on
 * failure it clears the ad and sets loadFailed. showAdForSource is the entry point for screens:
 * before the first counted show it uses any loaded ad at once, afterwards it counts requests and
 * uses the ad only past the request gap, outside cooldown and under the cap.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.ads.AdRequest;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.vpn.ads.util.AdConfig;
import f.c.b.b.a.m_2;
import f.c.b.b.b.l.e_2;
import f.c.b.b.e.a.ab;
import f.c.b.b.e.a.t;

public class AdManager {
	
	/**
	 * Ad stored by the success callback in showAd; null until a load succeeds and set back to null
	 * on a load or show failure.
	 */
	public static f.c.b.b.a.a0.a loadedAd = null;
	/**
	 * Set only by failure callbacks, so a null loadedAd with loadFailed false means a load is
	 * still pending and no second request is started.
	 */
	public static boolean loadFailed = false;
	public static FirebaseAnalytics analytics;
	
	public static void showAd(Activity activity) {
		AdConfig.interstitialRequested = true;
		if (AdConfig.adsShownCount == AdConfig.maxAdsCount) {
			Bundle bundle = new Bundle();
			analytics.logEvent("ADS_max_ads_show_return", bundle);
			return;
		}
		analytics = FirebaseAnalytics.getInstance(activity);
		Bundle bundle = new Bundle();
		analytics.logEvent("ADS_Int", bundle);
		AdRequest.Builder requestBuilder = new AdRequest.Builder();
		AdRequest request = requestBuilder.build();
		f.c.b.b.a.a0.a.a(activity, AdConfig.interstitialAdUnitId, request, new f.c.b.b.a.a0.b() {
			
			@Override
			public void a(m_2 mVar) {
				
				loadedAd = null;
				loadFailed = true;
				Bundle bundle = new Bundle();
				analytics.logEvent("ADS_onAdFailed", bundle);
			}
			
			@Override
			public void b(Object object) {
				
				f.c.b.b.a.a0.a ad = (f.c.b.b.a.a0.a) object;
				loadFailed = false;
				Bundle bundle = new Bundle();
				analytics.logEvent("ADS_onAdLoaded", bundle);
				loadedAd = ad;
				AdShowCallback callback = new AdShowCallback(activity);
				// Attach the show callback to the loaded ad
				ab adImpl = (ab) ad;
				try {
					t callbackSink = adImpl.c;
					if (callbackSink != null) {
						callbackSink.z3(new f.c.b.b.e.a.b(callback));
					}
				} catch (RemoteException e) {
					e_2.g4("#007 Could not call remote method.", e);
				}
			}
		});
	}
	
	public static void showAdForSource(Activity activity, String source) {
		analytics = FirebaseAnalytics.getInstance(activity);
		Bundle bundle = new Bundle();
		analytics.logEvent("ADS_Req__", bundle);
		analytics.logEvent("ADS_Req__" + source, bundle);
		// Before the first counted show, requests are not counted and a loaded ad is used
		// regardless of cooldown or gap.
		if (!AdConfig.adShownOnce) {
			if (loadedAd != null) {
				loadedAd.b(activity);
				analytics.logEvent("ADS_firsttime_show_", bundle);
				analytics.logEvent("ADS_firsttime_show__" + source, bundle);
				return;
			}
			// With no loaded ad, a reload starts only when online and the last attempt failed;
			// otherwise the pending load is awaited.
			if (isNetworkConnected(activity) && loadFailed) {
				showAd(activity);
				return;
			}
			return;
		}
		AdConfig.requestCount++;
		if (loadedAd != null) {
			boolean shouldShow = false;
			// Example: with requestsBetweenAds 2, requests 1 and 2 are skipped; request 3 (3 > 2)
			// passes if not in cooldown and under the cap, and the count resets to 0.
			if (!AdConfig.inCooldown && AdConfig.requestCount > AdConfig.requestsBetweenAds
					&& AdConfig.adsShownCount != AdConfig.maxAdsCount) {
				AdConfig.requestCount = 0;
				shouldShow = true;
			}
			if (!shouldShow) {
				return;
			}
			loadedAd.b(activity);
			analytics.logEvent("ADS_show_", bundle);
			analytics.logEvent("ADS_show__" + source, bundle);
			return;
		}
		if (isNetworkConnected(activity) && loadFailed) {
			showAd(activity);
		}
	}
	
	/**
	 * A null NetworkInfo means there is no active network, so this returns false.
	 */
	public static boolean isNetworkConnected(Activity activity) {
		
		ConnectivityManager connectivityManager = (ConnectivityManager)
				activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
		return networkInfo != null && networkInfo.isConnected();
	}
}
