/*
 * Draws one frame of the playing-bar animation on the UI thread by giving each of the first four
 * bars a random height. It reschedules itself through a new BarAnimationStarter every 100 ms while
 * the view's isPlaying flag is set.
 */
package app.visualizer;

import android.view.ViewGroup;

import com.renmebex.colorfulnoise.common.widget.VerticalPlayingBarView;

import app.util.RandomHolder;

public class BarAnimator implements Runnable {
    public final BarAnimationStarter owner;

    public BarAnimator(BarAnimationStarter owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        VerticalPlayingBarView view = owner.view;
        int h = view.getHeight();
        // make sure the shared Random exists
        synchronized (RandomHolder.class) {
            // Constructing RandomHolder is what assigns the static random, so this must happen
            // before random is read below.
            if (RandomHolder.instance == null) {
                RandomHolder.instance = new RandomHolder();
            }
        }
        // The view's bars array must hold at least four bars.
        for (int i = 0; i < 4; i++) {
            ViewGroup.LayoutParams params = view.bars[i].getLayoutParams();
            // random height between 1/10 and 10/10 of the view height
            long step = (long) (RandomHolder.random.nextDouble() * 10) + 1L;
            double scaled = (float) h * step;
            // Worked example: h 200 and step 3 give 600 / 10 = 60 pixels.
            params.height = (int) (scaled / 10.0);

            view.bars[i].requestLayout();
        }

        // Clearing isPlaying on the view stops the loop after the current frame, because no
        // further starter is posted.
        if (view.isPlaying) {
            view.isPlaying = true;
            view.handler.postDelayed(new BarAnimationStarter(view), 100L);
        }
    }

}
