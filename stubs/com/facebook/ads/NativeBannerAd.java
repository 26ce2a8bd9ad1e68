// Stand-in for Facebook Audience Network's NativeBannerAd: loads answer on a later main-looper turn, by default with no fill.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.AdFill;

import java.util.List;

public class NativeBannerAd implements Ad {
    private String advertiserName;
    private String bodyText;
    private String callToAction;
    private boolean destroyed;

    /**
     * The context and placement id are ignored here; the real ad uses them to request from the
     * network.
     */
    public NativeBannerAd(Context context, String placementId) {
    }

    public LoadConfigBuilder buildLoadAdConfig() {
        return new LoadConfigBuilder();
    }

    public void loadAd(LoadConfig config) {
        NativeAdListener listener = config.listener;
        boolean fill = AdFill.audienceNetwork;
        String headline = AdFill.headline;
        String body = AdFill.body;
        String cta = AdFill.callToAction;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) {
                return;
            }
            if (fill) {
                advertiserName = headline;
                bodyText = body;
                callToAction = cta;
                if (listener != null) {
                    listener.onAdLoaded(this);
                }
            } else if (listener != null) {
                listener.onError(this, new AdError(1001, "No fill"));
            }
        });
    }

    public String getAdvertiserName() {
        return advertiserName;
    }

    public String getAdBodyText() {
        return bodyText;
    }

    public String getSponsoredTranslation() {
        // Always this English word here; the real ad returns a localized label.
        return "Sponsored";
    }

    public boolean hasCallToAction() {
        return callToAction != null;
    }

    public String getAdCallToAction() {
        return callToAction;
    }

    /** Drops the ad: a load still pending answers no listener. */
    public void destroy() {
        destroyed = true;
    }

    /**
     * Empty here: the real method wires up click and impression tracking.
     */
    public void registerViewForInteraction(View adView, MediaView iconView, List<View> clickableViews) {
    }

    public static class LoadConfig {
        final NativeAdListener listener;

        LoadConfig(NativeAdListener listener) {
            this.listener = listener;
        }
    }

    public static class LoadConfigBuilder {
        private NativeAdListener listener;

        public LoadConfigBuilder withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig build() {
            return new LoadConfig(listener);
        }
    }
}
