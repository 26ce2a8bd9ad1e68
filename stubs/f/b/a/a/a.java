// Stand-in for a logging helper (obfuscated name the app calls) that logs and returns an empty ad loader builder.
package f.b.a.a;

import android.util.Log;

import f.c.b.b.e.a.b2;

public class a {
    /** Logs the warning and returns an empty builder for the fallback loader. */
    public static b2 w(String message, Throwable error) {
        Log.w("Ads", message, error);
        return new b2();
    }
}
