// Stand-in for AndroidX LocalBroadcastManager (obfuscated name the app calls): in-process broadcasts,
// delivered to the matching receivers on the main looper.
package e.s.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;

public class a {
    public static a instance;

    public final Context context;
    /** Records by receiver, and by action. */
    public final HashMap<BroadcastReceiver, ArrayList<c>> b = new HashMap<>();
    public final HashMap<String, ArrayList<c>> c = new HashMap<>();
    public final Handler handler = new Handler(Looper.getMainLooper());

    public a(Context context) {
        this.context = context;
    }

    public static a a(Context context) {
        synchronized (a.class) {
            Context app = context.getApplicationContext();
            // A different application context replaces the instance, while the real manager keeps
            // the first one for good.
            if (instance == null || instance.context != app) {
                instance = new a(app);
            }
            return instance;
        }
    }

    /** A receiver registered for a filter. */
    public static class c {
        public final IntentFilter a;
        public final BroadcastReceiver b;

        public c(IntentFilter filter, BroadcastReceiver receiver) {
            this.a = filter;
            this.b = receiver;
        }
    }

    /** Drops every record of the receiver, under each of its actions too. */
    public void unregisterReceiver(BroadcastReceiver receiver) {
        synchronized (b) {
            ArrayList<c> records = b.remove(receiver);
            if (records == null) {
                return;
            }
            for (ArrayList<c> actionRecords : c.values()) {
                actionRecords.removeAll(records);
            }
        }
    }

    public boolean sendBroadcast(Intent intent) {
        ArrayList<c> matches = new ArrayList<>();
        synchronized (b) {
            ArrayList<c> records = c.get(intent.getAction());
            if (records == null) {
                return false;
            }
            for (c record : records) {
                if (record.a.match(intent.getAction(), intent.getType(), intent.getScheme(), intent.getData(),
                        intent.getCategories(), "LocalBroadcastManager") >= 0) {
                    matches.add(record);
                }
            }
        }
        // A receiver unregistered before this runs still gets the intent; the real manager skips
        // such dead records.
        handler.post(() -> {
            for (c record : matches) {
                record.b.onReceive(context, intent);
            }
        });
        return !matches.isEmpty();
    }
}
