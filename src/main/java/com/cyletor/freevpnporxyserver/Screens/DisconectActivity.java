/*
 * Fills a screen from static AdConfig fields: server name, IP address, download and upload
 * figures, and country icon. On creation it calls AdManager.showAdForSource. It may then open a
 * rating dialog, depending on a static flag, the stored first-run preference and a random draw. A
 * spacer is sized to a fifth of the screen height. When the network is connected, a native ad
 * loader is built with success and failure listeners that both target the placeholder frame, then
 * an ad is requested. Creation ends by logging an analytics event.
 */
package com.cyletor.freevpnporxyserver.Screens;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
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
import app.ads2.DisconnectNativeAdListener;
import app.ads2.DisconnectAdFailedListener;
import app.vpn.ads.util.AdConfig;
import app.ui.RatingDialog;

import java.util.Random;

public class DisconectActivity extends AppCompatActivity {

    public TextView serverNameText, ipAddressText, downText, uploadText;
    public static int screenHeight;
    public ImageView countryIconView;
    public f.c.b.b.a.c0.b nativeAd;
    public NativeAdLayout nativeAdContainer;
    public FrameLayout tempLayout;
    public Space spacer;
    public FirebaseAnalytics analytics;

    @Override
    public void onBackPressed() {

        // super.onBackPressed is not called; AdManager.showAdForSource runs before g.a(), the
        // reverse of the order on the connection-success screen.
        AdManager.showAdForSource(this, "DisconActi_");
        g.a();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_disconect);

        AdManager.showAdForSource(this, "DisconectAct_");

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenHeight = displayMetrics.heightPixels;

        serverNameText = findViewById(R.id.tv_servername);
        ipAddressText = findViewById(R.id.tv_ipaddress);
        downText = findViewById(R.id.tv_down);
        uploadText = findViewById(R.id.tv_upload);
        countryIconView = findViewById(R.id.img_countryicon);

        ipAddressText.setText(AdConfig.ipAddress);
        serverNameText.setText(AdConfig.serverName);
        downText.setText(AdConfig.downSpeed);
        uploadText.setText(AdConfig.uploadSpeed);

        ImageView backBtn = findViewById(R.id.img_back);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the system back key, the on-screen back icon finishes the activity
                // directly and runs no ad code.
                finish();
            }
        });

        Glide.with(this).load(AdConfig.countryIconUrl).into(countryIconView);


        // Reads the stored first-run flag, which defaults to true when the key is absent, and
        // writes it to SplashActivity's static field before the rating check uses it.
        SplashActivity.isFirstRun = getSharedPreferences("PREFERENCE", MODE_PRIVATE).getBoolean("firstrun", true);
        if (RatingDialog.showRating) {
            if (SplashActivity.isFirstRun) {
                // nextInt(3) yields 0, 1 or 2, so on a first run the dialog opens with a
                // two-in-three chance.
                int a = (new Random()).nextInt(3);
                if (a == 0 || a == 1) {
                    (new RatingDialog(this, false)).show();
                    // Clearing the static flag stops later creations from showing the dialog until
                    // something sets it true again.
                    RatingDialog.showRating = false;
                }
            }
        }


        tempLayout = findViewById(R.id.lytTempBig);
        nativeAdContainer = findViewById(R.id.native_ad_container);
        spacer = findViewById(R.id.space);
        ViewGroup.LayoutParams layoutParams = spacer.getLayoutParams();
        // Integer division truncates: a 1,920-pixel-high screen gives a 384-pixel spacer.
        layoutParams.height = screenHeight / 5;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        spacer.setLayoutParams(layoutParams);

        if (AdManager.isNetworkConnected(this)) {
            // Both branches make tempLayout visible; only the connected branch requests a native
            // ad.
            tempLayout.setVisibility(View.VISIBLE);
            // Builds the native ad loader with its listeners and requests an ad
            String adUnitId = AdConfig.nativeAdUnitId;
            j_2.h(this, "context cannot be null");
            iv2 clientApi = kv2.j.b;
            qd adapterCreator = new qd();
            p adLoaderBuilder = (p) new fv2(clientApi, this, adUnitId, adapterCreator).d(this, false);
            FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);
            DisconnectNativeAdListener nativeAdListener = new DisconnectNativeAdListener(this, frameLayout);
            try {
                // Each registration has its own try, so a RemoteException in one is logged and the
                // remaining setup still runs.
                adLoaderBuilder.N3(new vg(nativeAdListener));
            } catch (RemoteException e) {
                e_2.Y3("Failed to add google native ad listener", e);
            }
            DisconnectAdFailedListener adListener = new DisconnectAdFailedListener(this, frameLayout);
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
        analytics.logEvent("DisconectActivity_onCreate",bundle);


    }


}
