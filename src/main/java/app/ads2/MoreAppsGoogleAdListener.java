/*
 * Renders a Google native ad received through a(...) into MoreAppsActivity's adPlaceholder. The
 * new ad replaces the one stored in activity.nativeAd, tempCard is hidden, and a NativeAdView is
 * inflated from google_nattive_small. Its asset views are registered and filled from the ad, and
 * the view is attached to the placeholder after any earlier views are removed.
 */
package app.ads2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.cyletor.freevpnporxyserver.R;
import com.cyletor.freevpnporxyserver.Screens.MoreAppsActivity;

import f.c.b.b.e.a.ug;

public class MoreAppsGoogleAdListener implements f.c.b.b.a.c0.b.c {

    public final MoreAppsActivity activity;

    public MoreAppsGoogleAdListener(MoreAppsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(f.c.b.b.a.c0.b nativeAd) {
        // Any previously held ad gets a() called on it before the field is overwritten, so the
        // activity keeps a reference only to the newest ad.
        if (activity.nativeAd != null) {
            activity.nativeAd.a();
        }
        activity.nativeAd = nativeAd;
        activity.tempCard.setVisibility(View.GONE);
        activity.adPlaceholder.setVisibility(View.VISIBLE);
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.google_nattive_small, null);
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.e());
        // A missing body keeps its space as INVISIBLE, while a missing icon below collapses with
        // GONE.
        if (nativeAd.b() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.b());
        }

        // The cast assumes the delivered ad is the ug type; any other implementation would throw
        // ClassCastException here.
        ug adImpl = (ug) nativeAd;

        if (adImpl.c == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    adImpl.c.b_3);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.c() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) adView.getCallToActionView()).setText(nativeAd.c());
        }

        // setNativeAd comes only after every asset view has been registered and filled with its
        // content.
        adView.setNativeAd(nativeAd);
        // Clearing first means a later a(...) call replaces the old ad view instead of stacking a
        // second one in the placeholder.
        activity.adPlaceholder.removeAllViews();
        activity.adPlaceholder.addView(adView);
    }
}
