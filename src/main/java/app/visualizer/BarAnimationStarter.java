/*
 * Runnable posted to the bar view's handler that moves the next bar-animation frame onto the
 * activity's UI thread. view.context must be an Activity.
 */
package app.visualizer;

import android.app.Activity;

import com.renmebex.colorfulnoise.common.widget.VerticalPlayingBarView;

public class BarAnimationStarter implements Runnable {
    public final VerticalPlayingBarView view;

    public BarAnimationStarter(VerticalPlayingBarView view) {
        this.view = view;
    }

    @Override
    public void run() {
        ((Activity) view.context).runOnUiThread(new BarAnimator(this));
    }

}
