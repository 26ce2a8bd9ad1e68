// Stands in for the VPN library's starter and the ads library's log helper (obfuscated e_2): logs, and starts a profile on the stand-in engine.
package f.c.b.b.b.l;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.RemoteException;
import android.util.Log;

import app.vpn.ui.DelayedStatusRunnable;
import app.vpn.ui.VpnManager;
import de.blinkt.openvpn.LaunchVPN;
import de.blinkt.openvpn.VpnProfile;
import h.a.a.j.u;

public class e_2 {
    private static final String TAG = "e_2";

    public static void g4(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void Y3(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    /** Builds a profile, remembers it as the connected one, and starts it or asks for the password first. */
    public static void F0(Context context, String config, String name, String user, String password) throws RemoteException {
        VpnProfile profile = new VpnProfile(name, config);
        profile.y = user;
        profile.x = password;
        u.connectedProfile = profile;
        if (password == null || password.isEmpty()) {
            Intent intent = new Intent(context, LaunchVPN.class);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } else {
            startEngine(context, profile, user, password);
        }
    }

    /** The engine is a device: it makes no tunnel and only reports its states in turn. */
    public static void startEngine(Context context, VpnProfile profile, String user, String password) {
        VpnManager.cancelPending();
        if (!hasRemote(profile.config)) {
            Log.w(TAG, "Profile " + profile.name + " has no remote line; not started");
            return;
        }
        VpnManager manager = new VpnManager();
        if (!isNetworkConnected(context)) {
            VpnManager.post(new DelayedStatusRunnable(manager, context), 0);
            return;
        }
        VpnManager.markStart();
        VpnManager.post(() -> manager.updateStatus(context, 2), 0);
        VpnManager.post(() -> manager.updateStatus(context, 3), 300);
        VpnManager.post(() -> manager.updateStatus(context, 1), 600);
    }

    private static boolean hasRemote(String config) {
        if (config == null) {
            return false;
        }
        for (String line : config.split("\n")) {
            String trimmed = line.trim();
            if (trimmed.equals("remote") || trimmed.startsWith("remote ") || trimmed.startsWith("remote\t")) {
                return true;
            }
        }
        return false;
    }

    private static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
