package app.ui;

import android.view.View;

import com.renmebex.colorfulnoise.MainActivity;

/**
 * Click handler that calls MainActivity.togglePlaybackFor with its activity and the flag false.
 */
public class StopClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public StopClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainActivity.togglePlaybackFor(activity, false);
    }
}
