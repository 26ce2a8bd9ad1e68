/*
 * Routes lifecycle events to SplashOpenAds: onAny calls return at once, and only the ON_START
 * event reaches onMoveToForeground, provided no logger is given or logger.a returns true for that
 * method's name.
 */
package com.cyletor.freevpnporxyserver;

import e.q.e_2;
import e.q.f_2;
import e.q.j_2;
import e.q.o;

/**
 * Generated adapter to support legacy lifecycle annotations using a lifecycle adapter.
 */
public class SplashOpenAds_LifecycleAdapter implements e_2 {

  public final SplashOpenAds mReceiver;

  public SplashOpenAds_LifecycleAdapter(SplashOpenAds receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void a(j_2 owner, f_2.a event, boolean onAny,
      o logger) {
    boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }
    if (event == f_2.a.ON_START) {
      if (!hasLogger || logger.a("onMoveToForeground", 1)) {
        mReceiver.onMoveToForeground();
      }
    }
  }
}
