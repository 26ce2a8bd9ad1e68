/*
 * Small setters that the native ad listeners call while filling a NativeAdView. One puts a
 * drawable into an icon view and sets the visibility of the ad view's own icon view. Another
 * copies text into the headline view. Two more set the visibility of the body or call-to-action
 * view and return that view.
 */
package common.util.view.ads;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Fills the asset views of a native ad view for the native ad listeners.
 */
public class AdViewHelper {

	/**
	 * The drawable goes into the iconView passed in, but the visibility goes to
	 * adView.getIconView(); these are two different views only if a caller passes another view.
	 */
	public static void setIconImage(ImageView iconView, Drawable icon, NativeAdView adView, int visibility) {
		iconView.setImageDrawable(icon);
		adView.getIconView().setVisibility(visibility);
	}

	/** Shows the ad's headline. */
	public static void setHeadline(f.c.b.b.a.c0.b nativeAd, TextView headlineView) {
		headlineView.setText(nativeAd.e());
	}

	/**
	 * Returning the body view lets a caller go on to change that same view, for example to set its
	 * text.
	 */
	public static View setBodyVisibility(NativeAdView adView, int visibility) {
		adView.getBodyView().setVisibility(visibility);
		return adView.getBodyView();
	}

	public static View setCallToActionVisibility(NativeAdView adView, int visibility) {
		adView.getCallToActionView().setVisibility(visibility);
		return adView.getCallToActionView();
	}
}
