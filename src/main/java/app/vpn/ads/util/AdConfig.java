package app.vpn.ads.util;

/**
 * Ad settings and the screen state the ad screens show, shared by every screen. The splash writes
 * the remote configuration into these fields; the defaults stand when it has none.
 */
public class AdConfig {

	// Interstitial pacing: cooldown after a dismissed ad, show limit, requests between shows.
	public static long cooldownMillis = 20000;
	public static int maxAdsCount = 10;
	public static int requestsBetweenAds = 2;
	public static boolean interstitialRequested = false;
	public static boolean adShownOnce = false;
	public static int adsShownCount = 0;
	public static int requestCount = 0;
	public static boolean inCooldown = false;
	public static boolean firstTimeAdsOpen = false;

	// Ad unit ids.
	public static String interstitialAdUnitId = "interstitial";
	public static String nativeAdUnitId = "native";
	public static String moreAppsAdUnitId = "native_banner";
	public static String googleBanner = "banner";
	public static String appOpenAd = "app_open";
	public static String splashAppOpenAd = "splash_app_open";

	// Splash switches, "yes" or "no".
	public static String splashOpenAdOnline = "yes";
	public static String splashOpenAdShow = "yes";
	public static String splashInterShow = "yes";
	public static boolean splashAdShown = false;

	// The server shown on the connected and disconnected screens.
	public static String ipAddress = "";
	public static String serverName = "";
	public static String countryIconUrl = "";
	public static String downSpeed = "";
	public static String uploadSpeed = "";
}
