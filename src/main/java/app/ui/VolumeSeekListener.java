/*
 * Applies seek bar moves directly as the music stream's volume index.
 */
package app.ui;

import android.media.AudioManager;
import android.widget.SeekBar;

import com.renmebex.colorfulnoise.MainActivity;

public class VolumeSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final MainActivity activity;

    public VolumeSeekListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress,
            boolean fromUser) {
        // Progress is passed unchanged as the volume index, so the bar's max must be the stream's
        // max volume. Flags 0 shows no system volume UI. This also runs for programmatic changes,
        // since fromUser is not checked.
        activity.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                progress, 0);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
