/*
 * Shows a three-column grid of other apps fetched over the network, plus a native banner ad, and
 * logs an analytics event when the screen opens. onCreate wires the back button and starts the
 * app-list request and the banner load only when a connection is reported; it always shows the
 * text view and the placeholder card. The list request completes asynchronously, and the adapter
 * is set only when a non-null body arrives. The static MainActivity.isActive flag is set to false
 * in onCreate and back to true in onDestroy, which also releases the banner. loadNativeAds is a
 * separate static entry that takes the activity and requests a native ad through an AdLoader.
 */
package com.cyletor.freevpnporxyserver.Screens;

import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyletor.freevpnporxyserver.R;

import app.ads.AdManager;
import app.ads2.MoreAppsAdCallback;
import app.ads2.MoreAppsAdFailedListener;
import app.ads2.MoreAppsGoogleAdListener;
import app.ads2.MoreAppsNativeAdListener;
import app.ui.AppUtils;
import com.cyletor.freevpnporxyserver.moreapp.APIClient;
import com.cyletor.freevpnporxyserver.moreapp.APIInterface;
import com.cyletor.freevpnporxyserver.moreapp.MoreAppList;
import com.cyletor.freevpnporxyserver.moreapp.MoreAppsAdapter;
import app.vpn.ads.util.AdConfig;

import e.b.k.o;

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

import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MoreAppsActivity extends AppCompatActivity {
    public RecyclerView recyclerView;
    public LayoutAnimationController layoutAnimation;
    public FirebaseAnalytics analytics;

    /**
     * These fields are public, so classes outside this package can reach them; the ad listeners
     * created below are each given this activity.
     */
    public CardView tempCard;
    public f.c.b.b.a.c0.b nativeAd;
    public NativeAdLayout adContainer;
    public LinearLayout linearContainer;
    public NativeBannerAd bannerAd;

    public FrameLayout adPlaceholder;
    public TextView relOutText;
    /**
     * super.onBackPressed() is not called, so the back key does not finish the activity by itself;
     * whether the screen closes depends on the two calls below.
     */
    @Override
    public void onBackPressed() {

        g.a();
        AdManager.showAdForSource(this, "MorebackAct_");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_apps);

        AdManager.showAdForSource(this, "MoreAppsAct_");
        // Set to false while this screen exists; onDestroy sets it back to true, so code reading
        // the shared flag in between sees false.
        MainActivity.isActive = false;

        ImageView imgBack = findViewById(R.id.img_back);

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        // The fall-down animation plays when the grid first lays out children, which happens after
        // the adapter is set in the response callback.
        layoutAnimation = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_fall_down);
        relOutText = findViewById(R.id.relOut);

        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutAnimation(layoutAnimation);
        // Three columns, so 7 apps fill two full rows and one cell of a third.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false));
        // The app list comes from the more-apps server, in a new order each time the screen opens.
        if (AdManager.isNetworkConnected(this)) {
            APIClient.getClient().create(APIInterface.class).doGetAppList("moreapps.json").enqueue(new Callback<MoreAppList>() {
                @Override
                public void onResponse(Call<MoreAppList> call, Response<MoreAppList> response) {
                    // A response with no body, such as an error status, sets no adapter, so the
                    // grid stays empty.
                    if (response.body() != null) {
                        List<MoreAppList.DATum> apps = response.body().dATA;
                        // The received list is shuffled in place, and the adapter is given that
                        // same list object in its new order.
                        Collections.shuffle(apps);
                        recyclerView.setAdapter(new MoreAppsAdapter(MoreAppsActivity.this, apps));
                    }
                }

                @Override
                public void onFailure(Call<MoreAppList> call, Throwable error) {
                    // A failed request is only logged; the grid stays empty and nothing retries
                    // it.
                    error.printStackTrace();
                }
            });
        }

        // Shown whether or not the list request was made.
        relOutText.setVisibility(View.VISIBLE);

        this.adPlaceholder = findViewById(R.id.fl_adplaceholder);
        tempCard = findViewById(R.id.lytTemp);
        adContainer = findViewById(R.id.native_ad_container);
        // The banner is loaded only when a connection is reported; otherwise bannerAd stays null,
        // which is why onDestroy checks it.
        if (AdManager.isNetworkConnected(this)) {

                    bannerAd = new NativeBannerAd(this, "CAROUSEL_IMG_SQUARE_APP_INSTALL#YOUR_PLACEMENT_ID--");
                    MoreAppsNativeAdListener bannerAdListener = new MoreAppsNativeAdListener(MoreAppsActivity.this);

                    bannerAd.loadAd(
                            bannerAd.buildLoadAdConfig()
                                    .withAdListener(bannerAdListener)
                                    .build());
                }
        // The placeholder card is shown in both cases, before any ad result can arrive.
        tempCard.setVisibility(View.VISIBLE);


        this.analytics = FirebaseAnalytics.getInstance(this);

        Bundle bundle = new Bundle();
        // Logged with an empty bundle on every onCreate, including when the activity is recreated.
        this.analytics.logEvent("MoreAppsActivity_onCreate", bundle);

    }

    @Override
    public void onDestroy() {
        MainActivity.isActive = true;
        // bannerAd is null if no connection was reported in onCreate.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
    }

    // Builds an ad loader for the native ad unit and requests an ad.
    public static void loadNativeAds(final MoreAppsActivity context) {
        o.f_2.t0(context, new MoreAppsAdCallback(context));
        String adUnit = AdConfig.moreAppsAdUnitId;
        j_2.h(context, "context cannot be null");
        iv2 clientApi = kv2.j.b;
        qd adapterCreator = new qd();
        clientApi.getClass();
        // The listener calls and b() below all go through this delegate, and each of them can
        // throw RemoteException.
        p builderDelegate = (p) new fv2(clientApi, context, adUnit, adapterCreator).d(context, false);
        // Each listener has its own try, so a failure attaching one does not stop the other from
        // being attached.
        try {
            builderDelegate.N3(new vg(new MoreAppsGoogleAdListener(context)));
        } catch (RemoteException e) {
            e_2.Y3("Failed to add google native ad listener", e);
        }
        try {
            builderDelegate.j2(new fu2(new MoreAppsAdFailedListener(context)));
        } catch (RemoteException e) {
            e_2.Y3("Failed to set AdListener.", e);
        }
        // If building the loader throws, a loader is still built from the fallback object, so
        // adLoader is never null when loadAd runs.
        AdLoader adLoader = null;
        try {
            adLoader = new AdLoader(context, builderDelegate.b(), mu2.a);
        } catch (RemoteException e) {
            b2 fallbackBuilder = f.b.a.a.a.w("Failed to build AdLoader.", e);
            adLoader = new AdLoader(context, new a2(fallbackBuilder), mu2.a);

        }
        AdRequest.Builder builder = new AdRequest.Builder();
        // Each call builds a new loader and sends one request with default settings.
        adLoader.loadAd(builder.build());

    }
}
