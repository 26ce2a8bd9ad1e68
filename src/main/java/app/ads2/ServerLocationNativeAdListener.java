/*
 * Facebook Audience Network listener that builds a native ad card for ServerLocationActivity. On
 * error it asks the activity to load ads again. On load it swaps tempCard for adContainer. If the
 * loaded ad is the one held in activity.bannerAd, it inflates fb_nattivesmall into the container,
 * fills the title, body, sponsored label and call to action, adds an AdOptionsView and registers
 * the clickable views. The media, click and impression callbacks do nothing.
 */
package app.ads2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdListener;
import com.cyletor.freevpnporxyserver.R;
import com.cyletor.freevpnporxyserver.Screens.ServerLocationActivity;

import java.util.ArrayList;
import java.util.List;

public class ServerLocationNativeAdListener implements NativeAdListener {

    public final ServerLocationActivity activity;

    public ServerLocationNativeAdListener(ServerLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Each error starts a new load through the activity; no retry count or delay is kept here.
        ServerLocationActivity.loadNativeAds(activity);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // These visibility changes run before the ad check, so they apply even when the loaded ad
        // is not bannerAd.
        activity.tempCard.setVisibility(View.GONE);
        activity.adContainer.setVisibility(View.VISIBLE);
        // This is a reference comparison, so a callback for any ad other than the one currently
        // stored is ignored, as is every callback while bannerAd is null.
        if (activity.bannerAd == null || activity.bannerAd != ad) {
            return;
        }

        // The layout is inflated with attachToRoot false and then added by hand, so it takes its
        // layout params from adContainer without being attached twice.
        activity.linearContainer = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.fb_nattivesmall, activity.adContainer, false);
        activity.adContainer.addView(activity.linearContainer);

        // Create native UI using the ad metadata.
        MediaView nativeAdIcon = activity.linearContainer.findViewById(R.id.native_ad_icon);
        LinearLayout adChoicesContainer = activity.linearContainer.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, activity.bannerAd, activity.adContainer);

        adChoicesContainer.removeAllViews();
        // Index 0 puts the options view first in its container, which was just emptied.
        adChoicesContainer.addView(adOptionsView, 0);


        TextView nativeAdTitle = activity.linearContainer.findViewById(R.id.native_ad_title);
        TextView nativeAdCallToAction = activity.linearContainer.findViewById(R.id.native_ad_call_to_action);

        // Setting the Text.
        nativeAdTitle.setText(activity.bannerAd.getAdvertiserName());
        ((TextView) activity.linearContainer.findViewById(R.id.native_ad_body)).setText(activity.bannerAd.getAdBodyText());
        ((TextView) activity.linearContainer.findViewById(R.id.native_ad_sponsored_label)).setText(activity.bannerAd.getSponsoredTranslation());

        // INVISIBLE keeps the button's space in the layout when the ad has no call to action.
        nativeAdCallToAction.setVisibility(activity.bannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(activity.bannerAd.getAdCallToAction());

        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Only the title and the call to action are click targets; the body and sponsored label
        // are left out of the list.
        activity.bannerAd.registerViewForInteraction(
                activity.linearContainer,
                nativeAdIcon,
                clickableViews);
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
