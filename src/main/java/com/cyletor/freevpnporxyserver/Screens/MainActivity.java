/*
 * Runs the main VPN screen. It builds a fixed list of servers and shows the chosen one. It starts
 * or stops a connection from a bundled OpenVPN config asset, and mirrors connection-state
 * broadcasts into the button, status, log and speed views. onCreate wires the views and registers
 * stateReceiver; onResume and onPause pair the countdown receiver registration and the service
 * binding; onStop saves the selected server. The flags vpnActive, connectedState and
 * connectStatusShown are set by connect, disconnect and onVpnState and read by onClick. The static
 * showSuccessScreen decides whether a CONNECTED state opens the success screen.
 */
package com.cyletor.freevpnporxyserver.Screens;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.net.VpnService;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.bumptech.glide.Glide;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;

import com.cyletor.freevpnporxyserver.R;

import de.blinkt.openvpn.core.OpenVPNService;
import de.hdodenhof.circleimageview.CircleImageView;

import e.b.k.a0;
import e.b.k.o;
import e.b.k.x;
import e.n.d.b0;
import e.n.d.y;

import f.c.b.b.b.j.j_2;
import f.c.b.b.b.l.e_2;
import f.c.b.b.e.a.a2;
import f.c.b.b.e.a.b2;
import f.c.b.b.e.a.fu2;
import f.c.b.b.e.a.fv2;
import f.c.b.b.e.a.iv2;
import f.c.b.b.e.a.kv2;
import f.c.b.b.e.a.mu2;
import f.c.b.b.e.a.qd;
import f.c.b.b.e.a.vg;
import app.ui.ServerInfo;
import app.ui.ServerConfig;
import app.vpn.ads.util.AdConfig;
import app.ui.Marker;
import app.ads.AdManager;
import app.ads2.MainAdFailedListener;
import app.ads2.MainAcceptListener;
import app.ads2.MainButtonClickListener;
import app.ads2.MainDisconnectListener;
import app.ads2.MainNativeAdListener;
import app.ads2.MainNavigationListener;
import app.ads2.MainOpenServerListListener;

import vpnlib.tunnel.core.control.VpnControl;
import vpnlib.tunnel.core.control.StatusLogger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class MainActivity extends AppCompatActivity implements View.OnClickListener, Marker {

    /**
     * Static handle to the bound service: serviceConnection sets it when the binding arrives and
     * clears it on disconnect, so it is null before onResume binds and after the service goes
     * away.
     */
    public static VpnControl vpnService;
    /**
     * Registered in onResume and unregistered in onPause (and again, guarded, in onStop); it
     * passes every matching broadcast to handleCountdown.
     */
    public BroadcastReceiver countdownReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            handleCountdown(intent);
        }
    };
    public ProgressBar progressBar;
    public NativeAdLayout nativeAdContainer;
    public f.c.b.b.a.c0.b nativeAd;
    public ImageView onOffImage;
    public AppCompatButton browserButton;
    /**
     * True from the moment connect hands off a config, and on a CONNECTED state; cleared by
     * disconnect and by a DISCONNECTED state. It decides whether a connect-button tap starts a
     * connection or may offer to end one.
     */
    public boolean vpnActive = false;
    /**
     * Unlike vpnActive, this is set only on a CONNECTED state, so while connecting vpnActive is
     * true but this is false and a tap on the connect button does nothing.
     */
    public boolean connectedState = false;
    public boolean accepted;
    /**
     * Static foreground flag: true from onCreate and onResume until onPause. updateStatus checks
     * it so the success screen opens only while this screen is visible.
     */
    public static boolean isActive = true;

    public FrameLayout tempLayout;

    public static int screenHeight;

    public static View rootView;

    public FirebaseAnalytics analytics;

    public CircleImageView profileImage;
    public LinearLayoutCompat speedLayout, setServerLayout;
    public RelativeLayout startVpnLayout;
    public TextView connectButtonText;
    public LinearLayout connectButtonLayout;
    public AppCompatTextView statusText;
    public AppCompatTextView countryNameText;
    public ImageView selectedServerIcon;
    public AppCompatTextView downloadText;
    public AppCompatTextView uploadText;
    public AppCompatTextView logText;

    /**
     * The server used by connect and saved in onStop; restored from serverConfig in onCreate and,
     * if still null, again in onResume.
     */
    public ServerInfo selectedServer;
    /**
     * Always this activity (set in onCreate), so the cast in onActivityResult yields the same
     * instance.
     */
    public Marker marker;
    public DrawerLayout drawerLayout;
    public NavigationView navigationView;
    public ServerConfig serverConfig;
    /**
     * Index into serverList taken from the server-list result; kept for later reads.
     */
    public int selectedPosition;

    /**
     * Handles "connectionState" broadcasts: first the state name goes to onVpnState, then the byte
     * counters go to the speed views. Each half has its own try, so a failure in the state update
     * still lets the speeds refresh.
     */
    public BroadcastReceiver stateReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            try {
                // Set before handling the state so that a CONNECTED broadcast arriving here,
                // unlike the replay in onCreate, may open the success screen.
                showSuccessScreen = true;
                onVpnState(intent.getStringExtra("state"));
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                String duration = intent.getStringExtra("duration");
                String lastPacket = intent.getStringExtra("lastPacketReceive");
                String byteIn = intent.getStringExtra("byteIn");
                String byteOut = intent.getStringExtra("byteOut");
                // A missing counter becomes a single space so the speed view is blanked rather
                // than showing "null".
                if (byteIn == null) {
                    byteIn = " ";
                }
                if (byteOut == null) {
                    byteOut = " ";
                }
                updateSpeed(byteIn, byteOut);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    /**
     * Bound in onResume and unbound in onPause, so vpnService is only usable while the screen is
     * in the foreground.
     */
    public ServiceConnection serviceConnection = new ServiceConnection() {
        public void onServiceDisconnected(ComponentName componentName) {
            vpnService = null;
        }

        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            vpnService = VpnControl.Stub.asInterface(iBinder);
        }
    };
    /**
     * Latch that lets onVpnState call updateStatus("connected") or updateStatus("connect") once
     * per attempt; onClick and onActivityResult clear it before a new connect, and onClick clears
     * it before offering a disconnect.
     */
    public boolean connectStatusShown = false;


    /**
     * Static list rebuilt on each onCreate; the position returned by the server-list screen
     * (request 101) is an index into it, so its order must match that screen's list.
     */
    public static ArrayList<ServerInfo> serverList;
    /**
     * Static one-shot flag: cleared by every updateStatus branch that resets the button and by
     * onClick, set by stateReceiver, and consumed when the success screen is started.
     */
    public static boolean showSuccessScreen = false;

    public MainActivity() {
        b0 fragmentManager = t();
        fragmentManager.K();
        y host = fragmentManager.q;
        if (host != null) {
            host.c.getClassLoader();
        }
    }

    public String getFlagUri(int resId) {
        return Uri
                .parse("android.resource://" + getPackageName() + "/" + resId)
                .toString();
    }

    /**
     * Order matters: the views must be found before updateServer and onVpnState touch them, and
     * stateReceiver must be registered before the initial onVpnState so later broadcasts are not
     * missed.
     */
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.main_activity);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Stored in a static field; it is read below to size the spacer.
        screenHeight = displayMetrics.heightPixels;

        AdManager.showAdForSource(MainActivity.this, "MainActivity");
        this.drawerLayout = findViewById(R.id.drawer_layout);

        // Twelve fixed servers, each pairing a display name and flag URI with an asset file name
        // and login values. The asset name is what connect opens.
        ArrayList<ServerInfo> servers = new ArrayList<>();
        servers.add(new ServerInfo("USA", getFlagUri(R.drawable.usa), "US.ovpn", "freeopenvpn", "VPN_PASSWORD"));
        servers.add(new ServerInfo("Singapore", getFlagUri(R.drawable.singapore), "Singapore.ovpn", "freeopenvpn", "VPN_PASSWORD"));
        servers.add(new ServerInfo("England", getFlagUri(R.drawable.england), "London.ovpn", "freeopenvpn", "VPN_PASSWORD"));
        servers.add(new ServerInfo("Japan", getFlagUri(R.drawable.japan), "Japan.ovpn", "freeopenvpn", "VPN_PASSWORD"));
        servers.add(new ServerInfo("Dubai", getFlagUri(R.drawable.dubai), "Dubai.ovpn", "freeopenvpn", "VPN_PASSWORD"));
        servers.add(new ServerInfo("India", getFlagUri(R.drawable.india), "India.ovpn", "freeopenvpn", "VPN_PASSWORD"));
        servers.add(new ServerInfo("South Korea", getFlagUri(R.drawable.korea), "Korea.ovpn", "freeopenvpn", "VPN_PASSWORD"));
        servers.add(new ServerInfo("France", getFlagUri(R.drawable.france), "France.ovpn", "freeopenvpn", "VPN_PASSWORD"));
        servers.add(new ServerInfo("Sydney", getFlagUri(R.drawable.australia), "Sydney.ovpn", "freeopenvpn", "VPN_PASSWORD"));
        servers.add(new ServerInfo("Germany", getFlagUri(R.drawable.germany), "Germany.ovpn", "freeopenvpn", "VPN_PASSWORD"));
        servers.add(new ServerInfo("Ireland", getFlagUri(R.drawable.ireland), "Ireland.ovpn", "freeopenvpn", "VPN_PASSWORD"));
        servers.add(new ServerInfo("netherlands", getFlagUri(R.drawable.netherland), "netherlands.ovpn", "freeopenvpn", "VPN_PASSWORD"));
        serverList = servers;
        // Lets onActivityResult reach this instance through the Marker field.
        marker = this;

        Toolbar toolbar = findViewById(R.id.toolbar);
        // install the toolbar as the support action bar
        o delegate = (o) x();
        if (delegate.d instanceof Activity) {
            delegate.G();
            e.b.k.a actionBar = delegate.i;
            if (actionBar instanceof a0) {
                throw new IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
            }
            delegate.j = null;
            if (actionBar != null) {
                actionBar.h();
            }
            Window window;
            Window.Callback callback;
            if (toolbar != null) {
                Object host = delegate.d;
                x toolbarActionBar = new x(toolbar, host instanceof Activity ? ((Activity) host).getTitle() : delegate.k, delegate.g);
                delegate.i = toolbarActionBar;
                window = delegate.f_3;
                callback = toolbarActionBar.c;
            } else {
                delegate.i = null;
                window = delegate.f_3;
                callback = delegate.g;
            }
            window.setCallback(callback);
            delegate.g();
        }
        y().m(false);
        DrawerLayout drawer = this.drawerLayout;
        e.b.k.c drawerToggle = new e.b.k.c(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        if (drawer.u == null) {
            drawer.u = new ArrayList<>();
        }
        drawer.u.add(drawerToggle);

        ImageButton navbarRight = findViewById(R.id.navbar_right);
        navbarRight.setOnClickListener(new MainButtonClickListener(this,navbarRight));

        this.browserButton = findViewById(R.id.btnbrowser);
        this.speedLayout = findViewById(R.id.layoutSpeed);
        this.statusText = findViewById(R.id.txt_status);
        this.selectedServerIcon = findViewById(R.id.selectedServerIcon);
        this.countryNameText = findViewById(R.id.txt_countryname);
        this.downloadText = findViewById(R.id.downloading_speed);
        this.uploadText = findViewById(R.id.uploading_speed);
        this.logText = findViewById(R.id.logTv);
        this.setServerLayout = findViewById(R.id.ll_setserver);
        this.profileImage = findViewById(R.id.profile_image);
        this.progressBar = findViewById(R.id.progress);
        this.onOffImage = findViewById(R.id.imgon_off);
        this.startVpnLayout = findViewById(R.id.rr_startvpn);
        this.connectButtonText = findViewById(R.id.tv_status);
        this.connectButtonLayout = findViewById(R.id.rl_connectbtn);
        this.serverConfig = new ServerConfig(this);

        // The server restored from saved preferences, which onStop writes, is shown straight away.
        ServerInfo serverInfo = this.serverConfig.getServerInfo();
        this.selectedServer = serverInfo;
        updateServer(serverInfo.flag, serverInfo.country);
        e.s.a.a localBroadcast = e.s.a.a.a(this);
        BroadcastReceiver broadcastReceiver = this.stateReceiver;
        IntentFilter intentFilter = new IntentFilter("connectionState");

        // register the state receiver for local broadcasts
        synchronized (localBroadcast.b) {
            // A single record is stored twice: under the receiver, so it can be removed later, and
            // under each action of the filter, so a broadcast can be matched by action. Lists are
            // created on first use with room for one entry.
            e.s.a.a.c record = new e.s.a.a.c(intentFilter, broadcastReceiver);
            ArrayList<e.s.a.a.c> receiverRecords = localBroadcast.b.get(broadcastReceiver);
            if (receiverRecords == null) {
                receiverRecords = new ArrayList<e.s.a.a.c>(1);
                localBroadcast.b.put(broadcastReceiver, receiverRecords);
            }
            receiverRecords.add(record);
            // The filter has one action, "connectionState", so this loop runs once.
            int i = 0;
            while (i < intentFilter.countActions()) {
                String action = intentFilter.getAction(i);
                ArrayList<e.s.a.a.c> actionRecords = localBroadcast.c.get(action);
                if (actionRecords == null) {
                    actionRecords = new ArrayList<e.s.a.a.c>(1);
                    localBroadcast.c.put(action, actionRecords);
                }
                actionRecords.add(record);
                i++;
            }
        }

        this.setServerLayout.setOnClickListener(new MainOpenServerListListener(this));
        this.connectButtonLayout.setOnClickListener(this);
        this.browserButton.setOnClickListener(this);
        // Cleared before replaying the stored state so that opening the screen while already
        // connected does not launch the success screen.
        showSuccessScreen = false;
        onVpnState(OpenVPNService.G);
        StatusLogger.init(MainActivity.this.getCacheDir());
        this.navigationView = findViewById(R.id.nav_view_left);
        this.navigationView.setNavigationItemSelectedListener(new MainNavigationListener(this));

        this.tempLayout = findViewById(R.id.lytTempBig);
        this.nativeAdContainer = findViewById(R.id.native_ad_container);
        // The spacer's height is a fifth of the screen height; for example, 2400 px gives 480 px.
        // It is set before the ad area is filled.
        this.spacer = findViewById(R.id.space);
        ViewGroup.LayoutParams layoutParams = spacer.getLayoutParams();
        layoutParams.height = screenHeight / 5;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        spacer.setLayoutParams(layoutParams);
        // The native ad is requested only with a network connection; the temporary layout is made
        // visible in both branches.
        if (AdManager.isNetworkConnected(this)) {
            this.tempLayout.setVisibility(View.VISIBLE);
            String adUnitId = AdConfig.nativeAdUnitId;
            j_2.h(this, "context cannot be null");
            iv2 adClient = kv2.j.b;
            qd adapterCreator = new qd();
            f.c.b.b.e.a.p loaderBuilder = (f.c.b.b.e.a.p) new fv2(adClient, this, adUnitId, adapterCreator).d(this, false);
            FrameLayout adPlaceholder = findViewById(R.id.fl_adplaceholder);


            // Each listener is attached in its own try, so a RemoteException while adding one
            // still lets the other be added and the loader be built.
            try {
                loaderBuilder.N3(new vg(new MainNativeAdListener(this, adPlaceholder)));
            } catch (RemoteException e) {
                e_2.Y3("Failed to add google native ad listener", e);
            }
            try {
                loaderBuilder.j2(new fu2(new MainAdFailedListener(this, adPlaceholder)));
            } catch (RemoteException e) {
                e_2.Y3("Failed to set AdListener.", e);
            }
            AdLoader adLoader;
            // If building fails, a fallback AdLoader is created so loadAd below always has an
            // object to call.
            try {
                adLoader = new AdLoader(this, loaderBuilder.b(), mu2.a);
            } catch (RemoteException e) {
                e_2.Y3("Failed to build AdLoader.", e);
                adLoader = new AdLoader(this, new a2(new b2()), mu2.a);
            }
            adLoader.loadAd(new AdRequest.Builder().build());
        } else {
            this.tempLayout.setVisibility(View.VISIBLE);
        }

        this.isActive = true;


        this.analytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle1 = new Bundle();
        this.analytics.a("MainActivity_onCreate", bundle1);
    }

    public final void handleCountdown(Intent intent) {
        if (intent.getExtras() == null) return;
        intent.getLongExtra("countdown", 0L);
        intent.getBooleanExtra("TimeRemaining", false);
    }

    public void onDestroy() {
        super.onDestroy();
        // Undoes the state receiver's registration in onCreate, so a recreated screen leaves none behind.
        e.s.a.a.a(this).unregisterReceiver(this.stateReceiver);


    }

    /**
     * Undoes onResume's receiver registration and service binding; isActive turns false so
     * updateStatus will not open the success screen while the screen is hidden.
     */
    public void onPause() {
        super.onPause();
        this.isActive = false;
        unregisterReceiver(this.countdownReceiver);
        unbindService(this.serviceConnection);
    }

    /**
     * Re-registers the countdown receiver and rebinds the service on every return to the
     * foreground, matching what onPause released.
     */
    public void onResume() {
        super.onResume();
        this.isActive = true;
        registerReceiver(this.countdownReceiver, new IntentFilter("com.cyletor.freevpnporxyserver.countdown_br"));
        if (this.selectedServer == null) {
            this.selectedServer = this.serverConfig.getServerInfo();
        }
        Intent intent = new Intent(this, OpenVPNService.class);
        intent.setAction("de.blinkt.openvpn.START_SERVICE");
        // BIND_AUTO_CREATE starts the service when it is not already running. vpnService is set
        // once the connection arrives and cleared on disconnect.
        bindService(intent, this.serviceConnection, BIND_AUTO_CREATE);
    }

    public void toggleDrawer(View view) {
        DrawerLayout drawer = this.drawerLayout;
        View drawerView = drawer.e(Gravity.START);
        if (drawerView != null && drawer.n(drawerView)) {
            this.drawerLayout.b(Gravity.START);
        } else {
            this.drawerLayout.s(Gravity.START);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // 101 is the server list request. A missing position extra falls back to
        // 0, the first entry in serverList, and a position outside the list throws
        // IndexOutOfBoundsException.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            this.selectedPosition = intent.getIntExtra("position", 0);
            ServerInfo server = serverList.get(this.selectedPosition);
            // switch to the chosen server and reconnect
            MainActivity activity = (MainActivity) this.marker;
            activity.selectedServer = server;
            activity.updateServer(server.flag, server.country);
            // connect() toggles: with vpnActive still true it would disconnect instead. Calling
            // disconnect first clears vpnActive, so the following connect starts the new server.
            if (activity.vpnActive) {
                activity.disconnect();
            }
            activity.connectStatusShown = false;
            showSuccessScreen = false;
            activity.connect();
        } else if (requestCode == 1 && resultCode == RESULT_OK) {
            // VPN consent given: the connection asked for goes ahead.
            connect();
        }
    }

    public void onBackPressed() {
        DrawerLayout drawer = this.drawerLayout;
        View drawerView = drawer.e(Gravity.START);
        if (drawerView != null && drawer.n(drawerView)) {
            this.drawerLayout.b(Gravity.START);
            return;
        }
        g.a();
        AdManager.showAdForSource(this, "MainbackAct_");
    }

    /**
     * Toggles the connection. When inactive, it checks the network, then VPN consent, then reads
     * the selected server's asset and hands it off. When active, it calls disconnect and reports
     * success.
     */
    public final void connect() {
        if (!vpnActive) {
            if (!AdManager.isNetworkConnected(this)) {
                Toast.makeText(this, "you have no internet connection !!", Toast.LENGTH_SHORT).show();
                return;
            }
            // prepare returns an intent when the user still has to grant VPN permission. Request
            // code 1 comes back to onActivityResult, which connects once consent is given.
            Intent prepare = VpnService.prepare(this);
            // Returning here leaves vpnActive false; the result for request code 1 calls connect
            // again once consent is granted.
            if (prepare != null) {
                startActivityForResult(prepare, 1);
                return;
            } else {
                // The asset named by selectedServer.ovpn is read in full; try-with-resources
                // closes the reader on both success and failure.
                try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open(this.selectedServer.ovpn)))) {
                    String config = "";
                    while (true) {
                        String readLine = bufferedReader.readLine();
                        if (readLine == null) {
                            break;
                        }
                        // Each line is appended with "\n" restored, so the text passed on keeps
                        // the file's line structure, ending with a trailing newline.
                        config = config + readLine + "\n";
                    }
                    e_2.F0(this, config, this.selectedServer.country, this.selectedServer.ovpnUser, this.selectedServer.ovpnPassword);
                    // Set only after the hand-off returns without throwing. An IOException or
                    // RemoteException returns before the "connecting" status, so the UI stays in
                    // its prior state.
                    vpnActive = true;
                    connectedState = false;
                } catch (RemoteException | IOException e) {
                    e.printStackTrace();
                    return;
                }
            }
            updateStatus("connecting");
        } else if (disconnect()) {
            Toast.makeText(this, "Disconnect Successfully", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Resets the status text, the button label and vpnActive. It returns true, or false if any of
     * these steps throws. connectedState is left unchanged until a DISCONNECTED state arrives.
     */
    public boolean disconnect() {
        try {
            this.statusText.setText("Tap to Connect");
            this.statusText.setTextColor(getResources().getColor(R.color.black));
            updateStatus("connect");
            vpnActive = false;
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Maps the state name to a code and updates the UI for it. For example, "WAIT" gives 2 and
     * only sets the log text, while "CONNECTED" gives 1 and switches the button to its connected
     * look and shows the speed layout.
     */
    public void onVpnState(String state) {
        if (state == null) {
            return;
        }
        // -1 marks a state name no case matched; it equals none of the codes 0 to 5, so an unknown
        // state leaves the UI unchanged. A null state returns before this point.
        int code = -1;
        switch (state) {
            case "CONNECTED":
                code = 1;
                break;
            case "RECONNECTING":
                code = 4;
                break;
            case "NONETWORK":
                code = 5;
                break;
            case "AUTH":
                code = 3;
                break;
            case "WAIT":
                code = 2;
                break;
            case "DISCONNECTED":
                code = 0;
                break;
        }
        // Code 0 (DISCONNECTED) is handled in the else branch below, code 1 (CONNECTED) in the
        // inner else, and codes 2 to 5 only change the log text; code 4 also shows "connecting".
        if (code != 0) {
            if (code != 1) {
                if (code == 2) {
                    this.logText.setText("waiting for server connection!!");
                } else if (code == 3) {
                    this.logText.setText("server authenticating!!");
                } else if (code == 4) {
                    updateStatus("connecting");
                    this.logText.setText("Reconnecting...");
                } else if (code == 5) {
                    this.logText.setText("No network connection");
                }
            } else {
                vpnActive = true;
                connectedState = true;
                // Repeated CONNECTED broadcasts update the views each time, but the status, toast
                // and possible success screen fire only once until connectStatusShown is cleared
                // again.
                if (!connectStatusShown) {
                    connectStatusShown = true;
                    updateStatus("connected");
                }
                this.logText.setText("");
                this.onOffImage.setVisibility(View.GONE);
                this.startVpnLayout.setVisibility(View.VISIBLE);
                this.connectButtonText.setTextColor(getResources().getColor(R.color.red));
                this.speedLayout.setVisibility(View.VISIBLE);
            }
        } else {
            // Clears both flags so the next tap on the connect button starts a new connection, and
            // restores the idle look: power image shown, speed layout hidden.
            vpnActive = false;
            connectedState = false;
            if (!connectStatusShown) {
                connectStatusShown = true;
                updateStatus("connect");
            }
            OpenVPNService.G = "";
            this.logText.setText("");
            this.connectButtonText.setTextColor(getResources().getColor(R.color.black));
            this.onOffImage.setVisibility(View.VISIBLE);
            this.startVpnLayout.setVisibility(View.GONE);
            this.statusText.setText("Tap to connect");
            this.speedLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Values are shown exactly as received; any formatting comes from the sender.
     */
    public void updateSpeed(String download, String upload) {
        this.downloadText.setText("" + download);
        this.uploadText.setText("" + upload);
    }

    /**
     * Glide loads the flag into two views; the URI and country name are also copied into
     * AdConfig's static fields for other screens.
     */
    public void updateServer(String flagUri, String country) {
        // The same flag URI goes into both the server icon and the profile image, and is copied
        // into AdConfig together with the country name.
        Glide.with(this).load(flagUri).into(this.selectedServerIcon);
        Glide.with(this).load(flagUri).into(this.profileImage);
        AdConfig.countryIconUrl = flagUri;
        this.countryNameText.setText(country);
        AdConfig.serverName = country;
    }

    /**
     * Sets the connect button label and progress bar for a named status. Unknown names fall to
     * default and change nothing.
     */
    public void updateStatus(String status) {
        switch (status) {
            case "connect":
                this.connectButtonText.setText(getString(R.string.connect));
                this.progressBar.setVisibility(View.GONE);
                showSuccessScreen = false;
                return;
            case "connecting":
                this.connectButtonText.setText(getString(R.string.connecting));
                this.statusText.setText("Please wait");
                this.progressBar.setVisibility(View.VISIBLE);
                showSuccessScreen = false;
                return;
            case "connected":
                this.connectButtonText.setText(getString(R.string.disconnect));
                this.statusText.setText("Connected Successfully");
                this.progressBar.setVisibility(View.GONE);
                // Opens the success screen at most once per broadcast-driven connection: only
                // while in the foreground and only when a broadcast armed the flag, which is
                // cleared before the launch.
                if (this.isActive && showSuccessScreen) {
                    showSuccessScreen = false;
                    startActivity(new Intent(this, CSuccessfullActivity.class));
                }
                Toast.makeText(this, "VPN Connected", Toast.LENGTH_SHORT).show();
                return;
            case "tryDifferentServer":
                this.progressBar.setVisibility(View.GONE);
                this.connectButtonText.setText("Try Different\nServer");
                return;
            case "loading":
                this.progressBar.setVisibility(View.VISIBLE);
                this.connectButtonText.setText("Loading Server..");
                return;
            case "invalidDevice":
                this.connectButtonText.setText("Invalid Device");
                return;
            case "authenticationCheck":
                this.connectButtonText.setText("Authentication \n Checking...");
                return;
            default:
                return;
        }
    }

    /**
     * Dismisses the dialog, resets the UI through disconnect, then records the speed texts in
     * AdConfig before DisconectActivity starts. disconnect leaves those texts untouched, so the
     * last shown values are kept.
     */
    public void onDisconnectConfirmed(Dialog dialog) {
        dialog.dismiss();
        Toast.makeText(this, "VPN Disconnected", Toast.LENGTH_SHORT).show();
        disconnect();

        AdConfig.uploadSpeed = uploadText.getText().toString();
        AdConfig.downSpeed = downloadText.getText().toString();

        startActivity(new Intent(this, DisconectActivity.class));
    }

    public Space spacer;

    /**
     * Saves the selected server to preferences so onCreate can restore it through serverConfig on
     * the next launch.
     */
    public void onStop() {
        // onPause has already unregistered this receiver, and unregistering it again throws
        // IllegalArgumentException; the empty catch absorbs that.
        try {
            unregisterReceiver(this.countdownReceiver);
        } catch (Exception unused) {
        }
        if (this.selectedServer != null) {
            ServerConfig config = this.serverConfig;
            config.editor.putString("server_country", this.selectedServer.country);
            config.editor.putString("server_flag", this.selectedServer.flag);
            config.editor.putString("server_ovpn", this.selectedServer.ovpn);
            config.editor.putString("server_ovpn_user", this.selectedServer.ovpnUser);
            config.editor.putString("server_ovpn_password", this.selectedServer.ovpnPassword);
            // commit writes synchronously before the screen stops, so the saved server is in place
            // for the next onCreate.
            config.editor.commit();
        }

        super.onStop();
    }

    /**
     * Only the connect button is handled; the browser button shares this listener but returns at
     * the first check.
     */
    public void onClick(View view) {
        if (view.getId() != R.id.rl_connectbtn) {
            return;
        }
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.2f, 1.0f);
        alphaAnimation.setDuration(1000);
        alphaAnimation.setFillAfter(true);
        this.connectButtonLayout.startAnimation(alphaAnimation);
        // With a connection active, a tap offers a disconnect dialog only once connected; while
        // still connecting it only plays the fade animation.
        if (vpnActive) {
            if (connectedState) {
                connectStatusShown = false;
                Dialog dialog = new Dialog(this, android.R.style.Theme_Dialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setContentView(R.layout.dis_dialog);
                dialog.setCanceledOnTouchOutside(true);
                ((AppCompatTextView) dialog.findViewById(R.id.title)).setText(getResources().getString(R.string.connection_close_confirm));
                ((AppCompatButton) dialog.findViewById(R.id.btnNo)).setOnClickListener(new MainAcceptListener(this,dialog));
                ((AppCompatButton) dialog.findViewById(R.id.btnYes)).setOnClickListener(new MainDisconnectListener(this,dialog));
                // This overrides the earlier true, so a tap outside does not close the dialog;
                // only its two buttons do.
                dialog.setCanceledOnTouchOutside(false);
                dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.show();
                return;
            }
            return;
        }
        // Both flags are cleared so the coming connection may show its status once and a later
        // broadcast can arm the success screen.
        showSuccessScreen = false;
        connectStatusShown = false;
        connect();
    }
}
