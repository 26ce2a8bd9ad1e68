/*
 * Fills a screen with the server name, IP address and country icon held in static AdConfig fields
 * and blinks a text view. It calls AdManager.showAdForSource with one tag both at creation and on
 * back. A spacer is sized to a fifth of the screen height. When the network is connected, a native
 * ad loader is built with success and failure listeners that both target the placeholder frame,
 * then an ad is requested. Creation ends by logging an analytics event.
 */
package com.cyletor.freevpnporxyserver.Screens;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyletor.freevpnporxyserver.R;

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
import app.ads.AdManager;
import app.ads2.CSuccessfullNativeAdListener;
import app.ads2.CSuccessfullAdFailedListener;
import app.vpn.ads.util.AdConfig;

public class CSuccessfullActivity extends AppCompatActivity {

    public TextView serverNameText, ipAddressText, animText;
    /**
     * Static, so every instance shares the last measured height; each onCreate rewrites it.
     */
    public static int screenHeight;
    public ImageView countryIconView;
    public Animation blinkAnimation;
    public f.c.b.b.a.c0.b nativeAd;
    public NativeAdLayout nativeAdContainer;
    public Space spacer;
    public FrameLayout tempLayout;
    public FirebaseAnalytics analytics;
    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so any closing of the screen is left to g.a() and
        // AdManager.showAdForSource, run in that order.
        g.a();
        AdManager.showAdForSource(this, "CSuccessActi_");
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_csuccessfull);

        // Runs right after setContentView and before any view is bound, with the same tag as the
        // back handler.
        AdManager.showAdForSource(this, "CSuccessActi_");


        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenHeight = displayMetrics.heightPixels;

        serverNameText = findViewById(R.id.tv_servername);
        ipAddressText = findViewById(R.id.tv_ipaddress);
        animText = findViewById(R.id.tv_anim);
        countryIconView = findViewById(R.id.img_countryicon);

        // These values are read from static AdConfig fields, so the screen shows whatever was
        // stored there before it opened.
        ipAddressText.setText(AdConfig.ipAddress);
        serverNameText.setText(AdConfig.serverName);
        Glide.with(this).load(AdConfig.countryIconUrl).into(countryIconView);

        blinkAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink);
        animText.startAnimation(blinkAnimation);

        ImageView backBtn = findViewById(R.id.img_back);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back icon goes through onBackPressed, so it triggers the same calls as the
                // system back key.
                onBackPressed();
            }
        });


        tempLayout = findViewById(R.id.lytTempBig);
        nativeAdContainer = findViewById(R.id.native_ad_container);
        spacer = findViewById(R.id.space);

        ViewGroup.LayoutParams layoutParams = spacer.getLayoutParams();
        // Integer division: a 2,340-pixel-high screen gives a 468-pixel spacer.
        layoutParams.height = screenHeight / 5;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        spacer.setLayoutParams(layoutParams);

        if (AdManager.isNetworkConnected(this)){
            // Both branches make tempLayout visible; only the connected branch requests a native
            // ad.
            tempLayout.setVisibility(View.VISIBLE);
            // Builds the native ad loader with its listeners and requests an ad
            String adUnitId = AdConfig.nativeAdUnitId;
            j_2.h(this, "context cannot be null");
            iv2 clientApi = kv2.j.b;
            qd adapterCreator = new qd();
            // The listeners and the AdLoader below are all built on this object, cast to p.
            p adLoaderBuilder = (p) new fv2(clientApi, this, adUnitId, adapterCreator).d(this, false);
            FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);
            CSuccessfullNativeAdListener nativeAdListener = new CSuccessfullNativeAdListener(this, frameLayout);
            try {
                // Each registration has its own try, so a RemoteException in one is logged and the
                // remaining setup still runs.
                adLoaderBuilder.N3(new vg(nativeAdListener));
            } catch (RemoteException e) {
                e_2.Y3("Failed to add google native ad listener", e);
            }
            CSuccessfullAdFailedListener adListener = new CSuccessfullAdFailedListener(this, frameLayout);
            try {
                adLoaderBuilder.j2(new fu2(adListener));
            } catch (RemoteException e) {
                e_2.Y3("Failed to set AdListener.", e);
            }
            AdLoader adLoader;
            try {
                adLoader = new AdLoader(this, adLoaderBuilder.b(), mu2.a);
            } catch (RemoteException e) {
                // If building the loader fails, the result of f.b.a.a.a.w is wrapped in a2 so
                // loadAd below still has a loader to call.
                b2 fallbackLoader = f.b.a.a.a.w("Failed to build AdLoader.", e);
                adLoader = new AdLoader(this, new a2(fallbackLoader), mu2.a);
            }
            adLoader.loadAd(new AdRequest.Builder().build());

        } else {
            tempLayout.setVisibility(View.VISIBLE);
        }


        // The event carries an empty bundle, so only its name is recorded.
        analytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        analytics.logEvent("CSuccessfullActivity_onCreate",bundle);
    }
}
