/*
 * Routes lifecycle events to NoiseListAdapter: only ON_DESTROY does anything, and it calls
 * onDestroy when there is no logger or the logger approves the call.
 */
package com.renmebex.colorfulnoise.noise;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class NoiseListAdapter_LifecycleAdapter implements GeneratedAdapter {
  public final NoiseListAdapter noiseListAdapter;

  public NoiseListAdapter_LifecycleAdapter(NoiseListAdapter noiseListAdapter) {
    this.noiseListAdapter = noiseListAdapter;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // Catch-all calls are ignored, since the adapter handles no catch-all event.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_DESTROY) {
      if (!hasLogger || logger.approveCall("onDestroy", 1)) {
        this.noiseListAdapter.onDestroy();
      }
    }
  }
}
