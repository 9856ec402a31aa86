package app.ui;

import android.view.View;

import com.renmebex.colorfulnoise.MainActivity;

/**
 * Click handler that opens the timer dialog by passing its activity to
 * MainActivity.showTimerDialog.
 */
public class ActionClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public ActionClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainActivity.showTimerDialog(activity);
    }
}
