/*
 * Handles a choice in the timer dialog by recording the chosen index and starting the matching
 * timer. The dialog is dismissed after every choice.
 */
package app.ui;

import android.content.DialogInterface;

import com.renmebex.colorfulnoise.MainActivity;

public class TimerDialogClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public TimerDialogClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The index is stored even when it matches no case below, in which case no timer is
        // started.
        activity.selectedTimer = which;
        // timer durations in milliseconds
        switch (which) {
            // Index 0 passes 0 to startTimer, unlike the other cases, which pass a positive
            // duration.
            case 0:
                activity.startTimer(0);
                break;
            case 1:
                activity.startTimer(300000);
                break;
            case 2:
                activity.startTimer(600000);
                break;
            case 3:
                activity.startTimer(900000);
                break;
            case 4:
                activity.startTimer(1200000);
                break;
            // Worked example: index 5 gives 1800000 ms, which is 30 minutes; index 10 gives
            // 28800000 ms, which is 8 hours.
            case 5:
                activity.startTimer(1800000);
                break;
            case 6:
                activity.startTimer(2400000);
                break;
            case 7:
                activity.startTimer(3600000);
                break;
            case 8:
                activity.startTimer(7200000);
                break;
            case 9:
                activity.startTimer(14400000);
                break;
            case 10:
                activity.startTimer(28800000);
                break;
            default:
                break;
        }
        dialog.dismiss();
    }
}
