package app.startup;

import android.content.Context;

import d.d.b.b.m.d_2;
import d.d.b.b.m.i;

/**
 * Completion is ignored, and both constructor arguments are discarded.
 */
public final class InitCompleteListener implements d_2<Void>{

    public InitCompleteListener(String eventName,
                         Context appContext) {
        super();
    }

    @Override
    public void a(i<Void> task) {
    }

}
