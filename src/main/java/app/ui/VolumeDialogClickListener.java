/*
 * Opens a cancelable dialog with a seek bar that sets the music stream volume. The bar's range is
 * the stream's maximum volume index and its start position is the current volume. Any exception in
 * that setup is printed instead of closing the dialog.
 */
package app.ui;

import android.app.Dialog;
import android.media.AudioManager;
import android.view.View;
import android.widget.SeekBar;

import com.renmebex.colorfulnoise.MainActivity;
import com.renmebex.colorfulnoise.R;

public class VolumeDialogClickListener implements View.OnClickListener {
    public final MainActivity activity;

    @Override
    public void onClick(View v) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.volume_dialog);
        dialog.setCancelable(true);
        dialog.show();
        SeekBar seekBar = dialog.findViewById(R.id.volume_seekbar);
        try {
            seekBar.setMax(activity.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
            seekBar.setProgress(activity.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
            // The listener is attached after setProgress, so setting the starting position does
            // not trigger a volume change.
            seekBar.setOnSeekBarChangeListener(new VolumeSeekListener(activity));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public VolumeDialogClickListener(MainActivity activity) {
        this.activity = activity;
    }
}
