/*
 * Completion listener for a Task<Void>; its constructor and onComplete both take no action.
 */
package app.startup;

import android.content.Context;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class InitCompleteListener implements OnCompleteListener<Void>{

    public InitCompleteListener(String eventName,
                         Context appContext) {
        super();
    }

    @Override
    public void onComplete(Task<Void> task) {
    }

}
