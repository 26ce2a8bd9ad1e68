/*
 * Lists the servers held in MainActivity.serverList, one row per server with a country name, a
 * flag image and a signal icon, and requests native ads. onCreate binds the shared list to the
 * inner ServerAdapter when the list is non-null, wires the back button, loads a native banner only
 * when a connection is reported, and logs an analytics event. Row clicks go to a listener built
 * from the adapter and the row position. The static MainActivity.isActive flag is set to false in
 * onCreate, and onDestroy sets it back to true and releases the banner. loadNativeAds separately
 * requests a native ad through an AdLoader.
 */
package com.cyletor.freevpnporxyserver.Screens;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyletor.freevpnporxyserver.R;

import app.ads.AdManager;
import app.ads2.ServerLocationAdCallback;
import app.ads2.ServerLocationAdFailedListener;
import app.ads2.ServerLocationGoogleAdListener;
import app.ads2.ServerLocationItemClickListener;
import app.ads2.ServerLocationNativeAdListener;
import app.ui.AppUtils;
import app.vpn.ads.util.AdConfig;
import app.ui.ServerInfo;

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

import java.util.ArrayList;
import java.util.Random;

public class ServerLocationActivity extends AppCompatActivity {

    public NativeAdLayout adContainer;
    public LinearLayout linearContainer;
    public RecyclerView recyclerView;
    public FirebaseAnalytics analytics;
    public f.c.b.b.a.c0.b adSlot;
    /**
     * This is the same list object as MainActivity.serverList, not a copy, and the adapter keeps
     * that same reference.
     */
    public ArrayList<ServerInfo> serverList;
    public FrameLayout adPlaceholder;


    public CardView tempCard;

    public NativeBannerAd bannerAd;

    /**
     * super.onBackPressed() is not called, so the back key does not finish the activity by itself;
     * any exit goes through the calls below.
     */
    @Override
    public void onBackPressed() {
        g.a();
        AdManager.showAdForSource(this, "ServerbackAct_");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_server_location);

        AdManager.showAdForSource(this, "ServerLocAct_");
        MainActivity.isActive = false;


        recyclerView = findViewById(R.id.serverListRv);
        // Declares that item changes do not alter the RecyclerView's own size, so it can skip a
        // full relayout when items change.
        recyclerView.setHasFixedSize(true);
        // Up to 30 off-screen rows are kept and reattached without rebinding, so those rows keep
        // the signal icon they were last bound with.
        recyclerView.setItemViewCacheSize(30);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        serverList = MainActivity.serverList;
        // If MainActivity has not filled the list yet, no adapter is set and the list stays empty
        // for this visit.
        if (serverList != null) {
            ServerAdapter serverAdapter = new ServerAdapter(serverList, ServerLocationActivity.this);
            recyclerView.setAdapter(serverAdapter);
        }

        ImageView imgBack = findViewById(R.id.img_back);

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        this.adPlaceholder = findViewById(R.id.fl_adplaceholder);
        this.tempCard = findViewById(R.id.lytTemp);
        this.adContainer = findViewById(R.id.native_ad_container);
        // The banner is requested only when a connection is reported; otherwise bannerAd stays
        // null for onDestroy's check.
        if (AdManager.isNetworkConnected(this)) {
            this.bannerAd = new NativeBannerAd(this, "CAROUSEL_IMG_SQUARE_APP_INSTALL#YOUR_PLACEMENT_ID--");
            ServerLocationNativeAdListener bannerAdListener = new ServerLocationNativeAdListener(this);
            this.bannerAd.loadAd(this.bannerAd.buildLoadAdConfig().withAdListener(bannerAdListener).build());
        }
        // The placeholder card is made visible whether or not a banner was requested.
        tempCard.setVisibility(View.VISIBLE);

        this.analytics = FirebaseAnalytics.getInstance(this);

        Bundle bundle = new Bundle();
        // One event with an empty bundle is logged per onCreate.
        this.analytics.logEvent("ServerLocationActivity_onCreate", bundle);

    }


    // Builds an ad loader for the native ad unit and requests an ad.
    public static void loadNativeAds(final ServerLocationActivity context) {
        o.f_2.t0(context, new ServerLocationAdCallback(context));
        // This loader reads the more-apps ad unit id from AdConfig.
        String adUnit = AdConfig.moreAppsAdUnitId;

        j_2.h(context, "context cannot be null");
        iv2 clientApi = kv2.j.b;
        qd adapterCreator = new qd();
        clientApi.getClass();
        // The two listener calls and the final b() call all go through this delegate, and each can
        // throw RemoteException.
        p builderDelegate = (p) new fv2(clientApi, context, adUnit, adapterCreator).d(context, false);
        // Each listener has its own try, so one failure does not block the other.
        try {
            builderDelegate.N3(new vg(new ServerLocationGoogleAdListener(context)));
        } catch (RemoteException e) {
            e_2.Y3("Failed to add google native ad listener", e);
        }
        try {
            builderDelegate.j2(new fu2(new ServerLocationAdFailedListener(context)));
        } catch (RemoteException e) {
            e_2.Y3("Failed to set AdListener.", e);
        }
        // If b() throws, the loader is built from the fallback object instead, so loadAd below
        // always has a loader to call.
        AdLoader adLoader = null;
        try {
            adLoader = new AdLoader(context, builderDelegate.b(), mu2.a);
        } catch (RemoteException e) {
            b2 fallbackBuilder = f.b.a.a.a.w("Failed to build AdLoader.", e);
            adLoader = new AdLoader(context, new a2(fallbackBuilder), mu2.a);

        }
        AdRequest.Builder builder = new AdRequest.Builder();
        adLoader.loadAd(builder.build());

    }

    @Override
    public void onDestroy() {
        MainActivity.isActive = true;
        // bannerAd is null when onCreate reported no connection.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * Because this is a non-static inner class, each adapter holds a reference to the enclosing
     * activity, which is also exposed as the activity field.
     */
    public class ServerAdapter extends RecyclerView.Adapter {

        public ArrayList<ServerInfo> items;
        public Context context;
        public final ServerLocationActivity activity = ServerLocationActivity.this;
        /**
         * Four drawables, indexed 0 to 3 by onBindViewHolder.
         */
        public final int[] iconResIds = {R.drawable.ic_signal_1, R.drawable.ic_signal_2, R.drawable.ic_signal_3, R.drawable.ic_signal_4};


        public ServerAdapter(ArrayList<ServerInfo> items, Context context) {
            this.items = items;
            // In onCreate this is the activity itself; it is used to inflate rows and as the Glide
            // context.
            this.context = context;
        }


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches the row itself.
            return new ServerViewHolder(LayoutInflater.from(context).inflate(R.layout.serverlistnew, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
            ServerViewHolder holder = (ServerViewHolder) viewHolder;
            holder.countryText.setText(items.get(position).country);
            // Glide loads the flag asynchronously; binding a recycled row starts a new request
            // into the same ImageView in place of the previous one.
            Glide.with(context).load(items.get(position).flag).into(holder.iconImage);
            // nextInt(4) yields 0..3, so the index always fits iconResIds. The icon does not come from ServerInfo, so a rebound row can show a
            // different strength.
            int randomIndex = new Random().nextInt(4);
            holder.signalIcon.setImageResource(iconResIds[randomIndex]);
            // The listener receives the position as bound; each rebind replaces it with a new
            // listener.
            holder.itemLayout.setOnClickListener(new ServerLocationItemClickListener(this,position));
        }

        @Override
        public int getItemCount() {
            // items is non-null here because the adapter is created only after the null check in
            // onCreate.
            return items.size();
        }

        /**
         * Each holder looks up its four views once, so binding a row does not search the layout
         * again.
         */
        public class ServerViewHolder extends RecyclerView.ViewHolder {

            public RelativeLayout itemLayout;
            public AppCompatImageView iconImage, signalIcon;
            public AppCompatTextView countryText;


            public ServerViewHolder(View itemView) {
                super(itemView);

                itemLayout = itemView.findViewById(R.id.serverItemLayout);
                iconImage = itemView.findViewById(R.id.iconImg);
                signalIcon = itemView.findViewById(R.id.iconsignal);
                countryText = itemView.findViewById(R.id.countryTv);

            }
        }
    }
}
