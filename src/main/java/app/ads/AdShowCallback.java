/*
 * Reacts to events on a loaded interstitial: a() starts the cooldown timer and logs a dismissal,
 * b() clears the stored ad so the next request reloads, and c() counts the show, marks an ad as
 * showing and starts loading the next ad.
 */
package app.ads;

import android.app.Activity;
import android.os.Bundle;

import com.cyletor.freevpnporxyserver.Screens.AppOpenManager;

import app.vpn.ads.util.AdConfig;
import f.c.b.b.a.l_2;

public class AdShowCallback extends l_2 {
	public final Activity activity;

	public AdShowCallback(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void a() {
		AppOpenManager.isShowingAd = false;
		// Stays true until CooldownTimer.onFinish runs, which blocks the counted path in
		// showAdForSource.
		AdConfig.inCooldown = true;
		CooldownTimer timer = new CooldownTimer(AdConfig.cooldownMillis, 1000);
		timer.start();
		Bundle bundle = new Bundle();
		AdManager.analytics.logEvent("ADS_onAdDismissed", bundle);
	}

	@Override
	public void b(f.c.b.b.a.a adError) {
		AdManager.loadedAd = null;
		AdManager.loadFailed = true;
		Bundle bundle = new Bundle();
		AdManager.analytics.logEvent("ADS_onAdFailedToShow", bundle);
	}

	@Override
	public void c() {
		AdConfig.adShownOnce = true;
		AdConfig.adsShownCount++;
		AppOpenManager.isShowingAd = true;
		// Start loading the next interstitial right away
		AdManager.showAd(activity);
		Bundle bundle = new Bundle();
		AdManager.analytics.logEvent("ADS_onAdShowed", bundle);
	}
}
