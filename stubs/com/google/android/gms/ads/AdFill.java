// Stand-in settings for the ad service's fill, for tests only: by default every ad load fails as with no fill.
package com.google.android.gms.ads;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

public final class AdFill {
    /** Interstitial loads succeed. */
    public static boolean interstitial;
    /** App-open loads succeed. */
    public static boolean appOpen;
    /** Audience Network native banner loads succeed. */
    public static boolean audienceNetwork;
    /** Native loads succeed when headline is not null; these are the ad's texts and icon. */
    public static String headline;
    public static String body;
    public static String callToAction;
    public static Drawable icon;
    /** Interstitial shows fail. */
    public static boolean showFails;
    /** The ad unit ids that loads asked for, in order. */
    public static final List<String> units = new ArrayList<>();

    private AdFill() {
    }

    /** Back to no fill. */
    public static void reset() {
        interstitial = false;
        appOpen = false;
        audienceNetwork = false;
        headline = null;
        body = null;
        callToAction = null;
        icon = null;
        showFails = false;
        units.clear();
    }
}
