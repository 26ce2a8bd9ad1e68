/*
 * Counts down the cooldown period and clears AdConfig.inCooldown at its end so AdManager may use
 * ads again; ticks do nothing.
 */
package app.ads;

import android.os.CountDownTimer;

import app.vpn.ads.util.AdConfig;

public class CooldownTimer extends CountDownTimer {
	
	public CooldownTimer(long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
	}
	
	@Override
	public void onFinish() {
		AdConfig.inCooldown = false;
	}
	
	@Override
	public void onTick(long millisUntilFinished) {
	}
}
