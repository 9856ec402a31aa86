package com.renmebex.colorfulnoise.ad;

import c.p.e_2;
import c.p.f_2;
import c.p.j;
import c.p.p;

public class AppOpenManager_LifecycleAdapter implements e_2 {
  public final AppOpenManager appOpenManager;

  public AppOpenManager_LifecycleAdapter(AppOpenManager appOpenManager) {
    this.appOpenManager = appOpenManager;
  }

  @Override
  public void a(j owner, f_2.a event, boolean onAny,
      p logger) {
    boolean hasLogger = logger != null;
    // Calls flagged onAny are ignored; only ON_START reaches the manager.
    if (onAny) {
      return;
    }
    if (event == f_2.a.ON_START) {
      // With no logger, onStart always runs; with one, it runs only if the logger's check passes.
      if (!hasLogger || logger.a("onStart", 1)) {
        this.appOpenManager.onStart();
      }
    }
  }
}
