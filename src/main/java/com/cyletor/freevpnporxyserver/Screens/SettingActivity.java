/*
 * Shows a settings screen with privacy, rate and share rows, a spacer sized from the screen
 * height, and a native ad block. onCreate stores the display height in the static screenHeight and
 * sizes the spacer from it. When a connection is reported, it builds and runs a native ad loader
 * whose listeners receive the ad frame. The privacy row opens a web page, and the rate and share
 * rows hand off to AppUtils. MainActivity.isActive is set to false in onCreate and back to true in
 * onDestroy.
 */
package com.cyletor.freevpnporxyserver.Screens;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyletor.freevpnporxyserver.R;

import app.ads.AdManager;
import app.ads2.SettingAdFailedListener;
import app.ads2.SettingNativeAdListener;
import app.ui.AppUtils;
import app.vpn.ads.util.AdConfig;

import f.c.b.b.b.j.j_2;
import f.c.b.b.b.l.e_2;
import f.c.b.b.e.a.a2;
import f.c.b.b.e.a.b2;
import f.c.b.b.e.a.fu2;
import f.c.b.b.e.a.fv2;
import f.c.b.b.e.a.iv2;
import f.c.b.b.e.a.kv2;
import f.c.b.b.e.a.mu2;
import f.c.b.b.e.a.p;
import f.c.b.b.e.a.qd;
import f.c.b.b.e.a.vg;

public class SettingActivity extends AppCompatActivity {
    public Space spacer;
    public LinearLayout privacyLayout, rateLayout, shareLayout;
    /**
     * Static, so it keeps the height from the last SettingActivity onCreate until the next one
     * overwrites it.
     */
    public static int screenHeight;
    public FirebaseAnalytics analytics;
    public NativeAdLayout adContainer;
    public FrameLayout tempBigLayout;

    public f.c.b.b.a.c0.b adSlot;


    /**
     * super.onBackPressed() is not called; the source tag is the same one used in onCreate.
     */
    @Override
    public void onBackPressed() {

        g.a();
        AdManager.showAdForSource(this, "SettingActi_");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        AdManager.showAdForSource(this, "SettingActi_");
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenHeight = displayMetrics.heightPixels;

        MainActivity.isActive = false;

        privacyLayout = findViewById(R.id.ll_privacy);
        rateLayout = findViewById(R.id.ll_rateus);
        shareLayout = findViewById(R.id.ll_shareapp);
        tempBigLayout = findViewById(R.id.lytTempBig);
        adContainer = findViewById(R.id.native_ad_container);

        spacer = findViewById(R.id.space);
        ViewGroup.LayoutParams spacerParams = spacer.getLayoutParams();
        // One fifth of the height by integer division: 2340 px gives 468, and 1918 px gives 383.
        spacerParams.height = screenHeight / 5;
        spacerParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        spacer.setLayoutParams(spacerParams);

        // Both branches show the placeholder layout; only the connected branch requests an ad.
        if (AdManager.isNetworkConnected(this)) {

            tempBigLayout.setVisibility(View.VISIBLE);
            // This is the general native ad unit id, not the more-apps id the other screens'
            // loaders use.
            String ad = AdConfig.nativeAdUnitId;
            final SettingActivity context = this;


            // Builds an ad loader for the native ad unit and requests an ad.
            j_2.h(context, "context cannot be null");
            iv2 clientApi = kv2.j.b;
            qd adapterCreator = new qd();
            clientApi.getClass();
            // The listener calls and b() below go through this delegate, and each can throw
            // RemoteException.
            p builderDelegate = (p) new fv2(clientApi, context, ad, adapterCreator).d(context, false);
            // Both listeners below are given this frame from the layout.
            FrameLayout adFrame = findViewById(R.id.fl_adplaceholder);
            // Each listener has its own try, so one failure does not block the other.
            try {
                builderDelegate.N3(new vg(new SettingNativeAdListener(context,adFrame)));
            } catch (RemoteException e) {
                e_2.Y3("Failed to add google native ad listener", e);
            }
            try {
                builderDelegate.j2(new fu2(new SettingAdFailedListener(context,adFrame)));
            } catch (RemoteException e) {
                e_2.Y3("Failed to set AdListener.", e);
            }
            // If b() throws, the fallback path still builds a loader, so loadAd is never called on
            // null.
            AdLoader adLoader = null;
            try {
                adLoader = new AdLoader(context, builderDelegate.b(), mu2.a);
            } catch (RemoteException e) {
                b2 fallbackBuilder = f.b.a.a.a.w("Failed to build AdLoader.", e);
                adLoader = new AdLoader(context, new a2(fallbackBuilder), mu2.a);

            }
            AdRequest.Builder builder = new AdRequest.Builder();
            adLoader.loadAd(builder.build());

        } else {
            tempBigLayout.setVisibility(View.VISIBLE);
        }


        ImageView imgBack = findViewById(R.id.img_back);

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        privacyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Uri uri = Uri.parse("https://policy.example/2021/07/privacy-policy-this-page-is-used-to.html");
                // Opens the policy page in whatever app handles ACTION_VIEW for this URI.
                final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });

        rateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rating and sharing are handled by AppUtils, which receives this activity.
                AppUtils.rateApp(SettingActivity.this);
            }
        });

        shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.shareApp(SettingActivity.this);
            }
        });

        this.analytics = FirebaseAnalytics.getInstance(this);

        Bundle bundle = new Bundle();
        // One event with an empty bundle is logged per onCreate.
        this.analytics.logEvent("SettingActivity_onCreate", bundle);
    }


    @Override
    public void onDestroy() {
        // Only the shared flag is restored here; this screen holds no banner to destroy.
        MainActivity.isActive = true;
        super.onDestroy();
    }
}
