/*
 * When SoundPool finishes loading a sample, starts the service's sound at the stored volume and
 * records the resulting stream id.
 */
package app.noise;

import android.media.SoundPool;

import com.renmebex.colorfulnoise.noise.NoisePlayService;

public class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
    public final NoisePlayService service;
    public final float volume;

    public SoundLoadListener(NoisePlayService service, float volume) {
        this.service = service;
        this.volume = volume;
    }

    @Override
    public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        // A loop value of -1 repeats forever at normal rate 1.0 and priority 1; the same volume
        // goes to both channels.
        service.streamId = service.soundPool.play(service.soundId, volume, volume, 1, -1, 1.0F);
    }

}
