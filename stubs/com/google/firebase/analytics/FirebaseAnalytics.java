// Stand-in for Firebase Analytics: records each logged event name, in order.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FirebaseAnalytics {
    /** Every logged event name, in order. */
    public static final List<String> events = Collections.synchronizedList(new ArrayList<>());

    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    /** As the real one, it needs a context. */
    public static FirebaseAnalytics getInstance(Context context) {
        java.util.Objects.requireNonNull(context, "context");
        return INSTANCE;
    }

    public void logEvent(String name, Bundle params) {
        events.add(name);
    }

    /** The same call as logEvent. */
    public void a(String name, Bundle params) {
        logEvent(name, params);
    }
}
