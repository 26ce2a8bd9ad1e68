// Stands in for the VPN library's status reporter: sends each state as the "connectionState" local broadcast.
package app.vpn.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import app.vpn.ui.status.ConnectionLevel;
import de.blinkt.openvpn.core.OpenVPNService;
import vpnlib.tunnel.core.control.StatusLogger;

public class VpnManager {
    /** State names by MainActivity's codes 0 to 5. */
    public static final String[] STATES = {"DISCONNECTED", "CONNECTED", "WAIT", "AUTH", "RECONNECTING", "NONETWORK"};

    private static final Object PENDING = new Object();
    private static Handler handler;
    private static long startMillis;

    /** Queues a report on the main looper; cancelPending drops it. */
    public static void post(Runnable report, long delayMillis) {
        handler().postAtTime(report, PENDING, SystemClock.uptimeMillis() + delayMillis);
    }

    public static void cancelPending() {
        handler().removeCallbacksAndMessages(PENDING);
    }

    /** Marks the start of a connection, from which the duration counts. */
    public static void markStart() {
        startMillis = SystemClock.elapsedRealtime();
    }

    public void updateStatus(Context context, int code) {
        if (code < 0 || code >= STATES.length) {
            return;
        }
        String state = STATES[code];
        if (code == 0) {
            startMillis = 0;
        }
        OpenVPNService.G = state;
        StatusLogger.updateState(state, "", 0, level(code));
        Intent intent = new Intent("connectionState");
        intent.putExtra("state", state);
        intent.putExtra("duration", duration());
        // The stand-in moves no traffic: no packet has been received and both counts are zero.
        intent.putExtra("lastPacketReceive", "0");
        intent.putExtra("byteIn", "0 B");
        intent.putExtra("byteOut", "0 B");
        e.s.a.a.a(context).sendBroadcast(intent);
    }

    private static Handler handler() {
        if (handler == null || handler.getLooper() != Looper.getMainLooper()) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    private static String duration() {
        long seconds = startMillis == 0 ? 0 : (SystemClock.elapsedRealtime() - startMillis) / 1000;
        return String.format(java.util.Locale.US, "%02d:%02d:%02d", seconds / 3600, (seconds / 60) % 60, seconds % 60);
    }


    private static ConnectionLevel level(int code) {
        switch (code) {
            case 1:
                return ConnectionLevel.LEVEL_CONNECTED;
            case 2:
            case 4:
                return ConnectionLevel.LEVEL_CONNECTING_NO_SERVER_REPLY_YET;
            case 3:
                return ConnectionLevel.LEVEL_CONNECTING_SERVER_REPLIED;
            case 5:
                return ConnectionLevel.LEVEL_NONETWORK;
            default:
                return ConnectionLevel.LEVEL_NOTCONNECTED;
        }
    }
}
