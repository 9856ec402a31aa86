/*
 * Click handler for one noise row that makes it the only selected item and switches the main
 * activity to its noise type. If a noise was already chosen and playing, it first stops the play
 * service and marks playback stopped. It then stores the new type and asks the activity to toggle
 * playback, telling it whether a type existed before.
 */
package app.noise;

import android.content.Intent;
import android.view.View;

import com.renmebex.colorfulnoise.MainActivity;
import com.renmebex.colorfulnoise.noise.NoiseListAdapter;
import com.renmebex.colorfulnoise.noise.NoisePlayService;

public class NoiseSelectClickListener implements View.OnClickListener {
    public final NoiseListAdapter adapter;
    public final NoiseItem item;

    public NoiseSelectClickListener(NoiseListAdapter adapter, NoiseItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Entries are compared by identity, so exactly this item becomes selected and every other
        // NoiseItem is cleared; non-NoiseItem entries are skipped.
        for (Object testItem : adapter.items) {
            if (testItem instanceof NoiseItem) {
                ((NoiseItem) testItem).selected = testItem == item;
            }
        }
        adapter.notifyDataSetChanged();
        // switch noise type on click
        NoiseItem.NoiseType type = item.type;
        // The cast requires the adapter's activity to be a MainActivity.
        MainActivity mainActivity = (MainActivity) adapter.activity;

        // hadNoiseType is false only on the first choice, when no type was set; togglePlayback
        // receives this flag.
        boolean hadNoiseType = true;

        if (mainActivity.noiseType != null) {
            // Stopping first means the service is not left running the old noise when playback is
            // toggled for the new one.
            if (mainActivity.isPlaying) {
                // stop the noise that is currently playing
                mainActivity.stopService(new Intent(mainActivity, NoisePlayService.class));
                mainActivity.isPlaying = false;
                mainActivity.noiseListAdapter.setPlaying(false);
            }
        } else {
            hadNoiseType = false;
        }

        // The new type is stored before togglePlayback so that the call sees it.
        mainActivity.noiseType = type;

        mainActivity.togglePlayback(hadNoiseType);
    }
}
