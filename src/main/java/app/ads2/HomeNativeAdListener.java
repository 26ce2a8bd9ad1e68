/*
 * Puts each ad from its a callback into the home screen's ad container and stores it in
 * HomeActivity's nativeAd field. Each call inflates a new NativeAdView and assigns its icon,
 * headline, body, media and call-to-action views, filling or hiding each one. The ad is bound
 * last, before the view replaces the container's contents.
 */
package app.ads2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.cyletor.freevpnporxyserver.R;
import com.cyletor.freevpnporxyserver.Screens.HomeActivity;

import common.util.view.ads.AdViewHelper;
import f.c.b.b.e.a.ug;

public class HomeNativeAdListener implements f.c.b.b.a.c0.b.c {
    public final HomeActivity activity;
    public final FrameLayout adContainer;

    public HomeNativeAdListener(HomeActivity activity, FrameLayout adContainer) {
        this.activity = activity;
        this.adContainer = adContainer;
    }

    // Called with the loaded native ad.
    @Override
    public void a(f.c.b.b.a.c0.b nativeAd) {
        // Only the newest ad is kept in nativeAd; the one from an earlier load gets a() before
        // it is overwritten.
        if (activity.nativeAd != null) {
            activity.nativeAd.a();
        }
        activity.nativeAd = nativeAd;
        // HomeAdFailedListener leaves both this container and exitAdFrame GONE; on success only
        // the container comes back, and exitAdFrame stays hidden.
        if (adContainer.getVisibility() == View.GONE) {
            adContainer.setVisibility(View.VISIBLE);
            activity.exitAdFrame.setVisibility(View.GONE);
        }
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.google_nattive, null);
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        ViewGroup.LayoutParams layoutParams = mediaView.getLayoutParams();
        // An integer fifth of the static screenHeight: for example, 1280 gives 256 pixels.
        layoutParams.height = HomeActivity.screenHeight / 5;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        mediaView.setLayoutParams(layoutParams);
        adView.setMediaView(mediaView);
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        // Any ad that is not a ug fails this cast; a null c takes the icon out of the layout with
        // GONE.
        if (((ug) nativeAd).c == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            AdViewHelper.setIconImage((ImageView) adView.getIconView(),
                    ((ug) nativeAd).c.b_3, adView, View.VISIBLE);
        }
        // A null body is hidden with INVISIBLE, which keeps its space.
        AdViewHelper.setHeadline(nativeAd, (TextView) adView.getHeadlineView());
        if (nativeAd.b() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) AdViewHelper.setBodyVisibility(adView, View.VISIBLE)).setText(nativeAd.b());
        }
        // When c() returns null, the button is hidden with INVISIBLE, so the layout keeps its
        // slot.
        if (nativeAd.c() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) AdViewHelper.setCallToActionVisibility(adView, View.VISIBLE)).setText(nativeAd.c());
        }

        // Binding follows all the view assignments, and clearing the container first stops
        // repeated loads from stacking ad views.
        adView.setNativeAd(nativeAd);
        adContainer.removeAllViews();
        adContainer.addView(adView);
    }
}
