package com.renmebex.colorfulnoise.noise;

import c.p.e_2;
import c.p.f_2;
import c.p.j;
import c.p.p;

public class NoiseListAdapter_LifecycleAdapter implements e_2 {
  public final NoiseListAdapter noiseListAdapter;

  public NoiseListAdapter_LifecycleAdapter(NoiseListAdapter noiseListAdapter) {
    this.noiseListAdapter = noiseListAdapter;
  }

  @Override
  public void a(j owner, f_2.a event, boolean onAny,
      p logger) {
    boolean hasLogger = logger != null;
    // Calls flagged onAny are ignored; only ON_DESTROY reaches the adapter.
    if (onAny) {
      return;
    }
    if (event == f_2.a.ON_DESTROY) {
      // With no logger, onDestroy always runs; with one, it runs only if the logger's check
      // passes.
      if (!hasLogger || logger.a("onDestroy", 1)) {
        this.noiseListAdapter.onDestroy();
      }
    }
  }
}
