/*
 * Application subclass that hands itself to e_2.f right after the base context is attached and
 * publishes itself through a static instance once onCreate runs, so getInstance returns null
 * before that point.
 */
package com.cyletor.freevpnporxyserver.Common;

import android.content.Context;

import e.t.e_2;
import e.t.f_2;

public class App extends f_2 {
    public static App instance;
    public static synchronized App getInstance() {
        return instance;
    }


    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        e_2.f(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

}
