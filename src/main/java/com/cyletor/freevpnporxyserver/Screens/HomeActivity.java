/*
 * Home screen that may trigger a full-screen ad on creation, loads a banner, and prepares an exit
 * dialog, which back presses show instead of closing. Which full-screen ad call runs depends on
 * static flags and strings in AdConfig. The dialog and its native ad area are built once in
 * onCreate and reused by onBackPressed and onResume. State is shared through statics:
 * MainActivity.isActive is false from onCreate until onDestroy, and showExitDialog, when set,
 * makes the next onResume open the dialog.
 */
package com.cyletor.freevpnporxyserver.Screens;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyletor.freevpnporxyserver.Common.App;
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
import app.vpn.ads.util.AdConfig;
import app.ads2.HomeAdFailedListener;
import app.ads2.HomeExitCancelListener;
import app.ads2.HomeExitConfirmListener;
import app.ads2.HomeNativeAdListener;
import app.ads2.HomeOpenMainListener;
import app.ads2.HomeRateAppListener;

public class HomeActivity extends AppCompatActivity {

    public LinearLayout vpnButton;
    public Dialog exitDialog;
    /**
     * Set in onCreate from the display height in pixels and kept static, so it holds the last
     * measured value across instances.
     */
    public static int screenHeight = 0;

    public FrameLayout exitAdFrame;
    public NativeAdLayout exitNativeAdLayout;
    /**
     * One-shot request flag that onResume clears before it shows the dialog.
     */
    public static boolean showExitDialog = false;
    public Space exitSpacer;

    public FirebaseAnalytics analytics;

    public LinearLayout bannerContainer;
    public AdView bannerAdView;
    public f.c.b.b.a.c0.b nativeAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity);
        // Set before any ad decision; nothing in this class sets it back.
        AppOpenManager.isShowingAd = true;
        // The source-tagged ad runs only when an interstitial was already requested and all three
        // splash conditions hold. String.matches tests the whole string against a regex, so only
        // exactly "no" and "yes" pass.
        if (!AdConfig.interstitialRequested) {
            AdManager.showAd(this);
        } else if (AdConfig.splashOpenAdShow.matches("no") && !AdConfig.splashAdShown && (AdConfig.splashInterShow.matches("yes"))) {

            AdManager.showAdForSource(HomeActivity.this, "HomeActivity");

        }
        bannerContainer = findViewById(R.id.google_banner);
        bannerAdView = new AdView(this);
        bannerAdView.setAdUnitId(AdConfig.googleBanner);

        bannerContainer.addView(bannerAdView);
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = builder.build();
        // The size and unit id must both be set before loadAd, which is why these calls come
        // first.
        bannerAdView.setAdSize(AdSize.l);
        bannerAdView.loadAd(adRequest);
        // A manager is created only while no app-open ad is held; the new instance is not kept in
        // this class.
        if (AppOpenManager.appOpenAd == null) {
            new AppOpenManager(App.getInstance());
        }


        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenHeight = displayMetrics.heightPixels;

        // onDestroy sets this back to true.
        MainActivity.isActive=false;

        vpnButton = findViewById(R.id.btn_vpn);
        vpnButton.setOnClickListener(new HomeOpenMainListener(this));

        exitDialog = new  Dialog(HomeActivity.this);
        exitDialog.setContentView(R.layout.exit_dialog);
        exitDialog.getWindow().setGravity(Gravity.CENTER);
        exitDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        // The transparent window background lets the dialog layout's own background show, and the
        // width spans the screen.
        exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

       TextView yesExitBtn = exitDialog.findViewById(R.id.btn_yes);
       TextView noExitBtn = exitDialog.findViewById(R.id.btn_no);
       TextView rateAppBtn = exitDialog.findViewById(R.id.btn_rate);

       // Each listener gets this activity, so the buttons act on it and its dialog.
       yesExitBtn.setOnClickListener(new HomeExitConfirmListener(this));
       noExitBtn.setOnClickListener(new HomeExitCancelListener(this));
       rateAppBtn.setOnClickListener(new HomeRateAppListener(this));

        exitAdFrame  =  (FrameLayout)exitDialog.findViewById(R.id.lytTempBig_Exit);
        exitNativeAdLayout = exitDialog.findViewById(R.id.native_ad_container_Exit);



        exitSpacer = exitDialog.findViewById(R.id.space_Exit);
        ViewGroup.LayoutParams exitSpacerParams = exitSpacer.getLayoutParams();
        // Integer division, so a 2340 px screen gives a 468 px spacer.
        exitSpacerParams.height = screenHeight / 5;
        exitSpacerParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        exitSpacer.setLayoutParams(exitSpacerParams);

        // With no connection the ad frame is hidden and no native request is made.
        if (AdManager.isNetworkConnected(HomeActivity.this)) {
            exitAdFrame.setVisibility(View.VISIBLE);

            String unitId = AdConfig.nativeAdUnitId;

            // Native ad loader for the exit dialog
            j_2.h(this, "context cannot be null");
            iv2 clientApi = kv2.j.b;
            qd adapterCreator = new qd();
            clientApi.getClass();
            final p loaderBuilder = (p) new fv2(clientApi, this, unitId, adapterCreator).d(this, false);

            FrameLayout exitAdPlaceholder = exitDialog.findViewById(R.id.fl_adplaceholder_Exit);
            HomeNativeAdListener nativeListener = new HomeNativeAdListener(HomeActivity.this, exitAdPlaceholder);
            try {
                // If registration throws RemoteException, the error is logged and loading goes on
                // without that listener.
                loaderBuilder.N3(new vg(nativeListener));
            } catch (RemoteException e) {
                e_2.Y3("Failed to add google native ad listener", e);
            }
            // It gets the same placeholder as the success listener, so either outcome acts on one
            // frame.
            HomeAdFailedListener failedListener = new HomeAdFailedListener(HomeActivity.this, exitAdPlaceholder);
            try {
                loaderBuilder.j2(new fu2(failedListener));
            } catch (RemoteException e) {
                e_2.Y3("Failed to set AdListener.", e);
            }

            AdLoader adLoader;
            try {
                adLoader = new AdLoader(this, loaderBuilder.b(), mu2.a);
            } catch (RemoteException e) {
                // Falls back to a loader that loads nothing
                b2 fallbackBuilder = f.b.a.a.a.w("Failed to build AdLoader.", e);
                adLoader = new AdLoader(this, new a2(fallbackBuilder), mu2.a);
            }


            AdRequest.Builder requestBuilder = new AdRequest.Builder();



            AdRequest loadRequest = requestBuilder.build();
            // The request carries no extra settings because the builder is built unchanged.
            adLoader.loadAd(loadRequest);
        }
        else{
            exitAdFrame.setVisibility(View.GONE);
        }

        analytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        // Logged with an empty bundle on every creation, including recreation after configuration
        // changes.
        analytics.logEvent("HomeActivity_onCreate", bundle);


    }
    @Override
    public void onBackPressed() {
        // super is never called, so back never finishes the activity; it only opens the dialog,
        // and presses while it shows do nothing.
        if (exitDialog!= null) {
            if (!exitDialog.isShowing()) {
                exitDialog.show();
            }
        }
    }
    @Override
    public void onDestroy() {

        MainActivity.isActive=true;
        // Dismissed before super.onDestroy so the dialog's window does not outlive the activity.
        if (exitDialog != null) {
            exitDialog.dismiss();
        }
        super.onDestroy();

    }
    @Override
    public void onResume() {
        super.onResume();
        if (showExitDialog) {
            // Cleared first so one request opens the dialog only once, even if later resumes
            // follow.
            showExitDialog = false;
            if (exitDialog!= null) {
                if (!exitDialog.isShowing()) {
                    exitDialog.show();
                }
            }
        }
    }
}
