/*
 * Routes lifecycle events to AppOpenManager: onAny calls return at once, and only the ON_START
 * event reaches onStart, provided no logger is given or logger.a returns true for the name
 * onStart.
 */
package com.cyletor.freevpnporxyserver.Screens;

import e.q.e_2;
import e.q.f_2;
import e.q.j_2;
import e.q.o;

/**
 * Generated adapter to support legacy lifecycle annotations using a lifecycle adapter.
 */
public class AppOpenManager_LifecycleAdapter implements e_2 {

  public final AppOpenManager mReceiver;

  public AppOpenManager_LifecycleAdapter(AppOpenManager receiver) {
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
      if (!hasLogger || logger.a("onStart", 1)) {
        mReceiver.onStart();
      }
    }
  }
}
