/*
 * Drives MainActivity under Robolectric by tapping noise rows, then hands the start intent the
 * activity recorded to a NoisePlayService built by hand, since Robolectric starts no service by
 * itself. The field service keeps the controller of the last delivered service. That means
 * deliverStop, press and later startCommand calls all reach that one instance, and they are only
 * valid after tap or deliverStart. Notification buttons are pressed by replaying each
 * PendingIntent's saved intent into that controller. Playback is checked only after a test reports
 * the SoundPool resource as loaded.
 */
package com.renmebex.colorfulnoise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.media.AudioManager;
import android.media.AudioPlaybackConfiguration;
import android.media.SoundPool;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renmebex.colorfulnoise.common.widget.VerticalPlayingBarView;
import com.renmebex.colorfulnoise.host.AppHost;
import com.renmebex.colorfulnoise.noise.NoisePlayService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import app.noise.NoiseItem;

/**
 * The 800dp-tall screen gives room for more rows; row() only finds rows the RecyclerView has laid
 * out as children, so a noise further down would otherwise fail.
 */
@Config(qualifiers = "h800dp")
public class NoisePlaybackTest extends AppTestBase {
    private MainActivity activity;
    /**
     * Null until deliverStart runs; each new start replaces it without destroying the previous
     * service, so deliverStop only ever destroys the latest one.
     */
    private ServiceController<NoisePlayService> service;

    /**
     * Searches only attached child views and matches the title exactly; a row out of view or
     * spelled differently ends in an AssertionError rather than a null.
     */
    private View row(String title) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.noise_list_item_txt);
            if (text != null && text.getText().toString().equals(title)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + title);
    }

    /** Taps a row and hands the service what MainActivity started, as Android would. */
    private NoisePlayService tap(String title) {
        row(title).performClick();
        AppHost.idle();
        return deliverStart();
    }

    /**
     * getNextStartedService consumes the oldest start not yet read, so each call pairs with one
     * start by the activity; a fresh service is created for it with start id 1.
     */
    private NoisePlayService deliverStart() {
        Intent started = shadowOf(app()).getNextStartedService();
        assertEquals("com.renmebex.colorfulnoise.START", started.getAction());
        service = Robolectric.buildService(NoisePlayService.class, started).create().startCommand(0, 1);
        return service.get();
    }

    /**
     * Checks that the activity asked for a stop, then destroys the tracked service as the system
     * would after stopService.
     */
    private void deliverStop() {
        assertNotNull(shadowOf(app()).getNextStoppedService());
        service.destroy();
    }

    private int pressedIcon() {
        return shadowOf(activity.playImg.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void tappingANoisePlaysItLoopingInAForegroundService() throws Exception {
        activity = startMain();
        NoisePlayService playing = tap("Pink noise");

        Intent started = service.getIntent();
        assertEquals(NoiseItem.NoiseType.PinkNoise, started.getSerializableExtra("noiseType"));
        // A delta of 0 demands the exact volume; the -1 default only appears if the extra is
        // missing.
        assertEquals(activity.volume, started.getFloatExtra("volume", -1f), 0f);
        // Reports the resource as loaded so the service's play call can be checked; in SoundPool a
        // loop of -1 repeats without end.
        shadowOf(playing.soundPool).notifyResourceLoaded(R.raw.pink_noise, true);
        assertEquals(-1, shadowOf(playing.soundPool).getResourcePlaybacks(R.raw.pink_noise).get(0).loop);
        // press() depends on this order: Stop is button 0 and Pause is button 1.
        Notification foreground = shadowOf(playing).getLastForegroundNotification();
        assertEquals("Stop", foreground.actions[0].title.toString());
        assertEquals("Pause", foreground.actions[1].title.toString());

        AppHost.idle();
        TextView title = row("Pink noise").findViewById(R.id.noise_list_item_txt);
        VerticalPlayingBarView bars = row("Pink noise").findViewById(R.id.playing_bar_view);
        assertEquals(activity.getColor(R.color.main_color), title.getCurrentTextColor());
        assertEquals(View.VISIBLE, bars.getVisibility());
        // Folds two bar heights into one number, the second weighted by 100, so a change in either
        // shows; heights 10 and 20 give 2010.
        int before = bars.bars[0].getLayoutParams().height + bars.bars[1].getLayoutParams().height * 100;
        idleFor(1000);
        assertNotEquals(before, bars.bars[0].getLayoutParams().height + bars.bars[1].getLayoutParams().height * 100);
        assertEquals(R.drawable.ic_pause_black_24dp, pressedIcon());
        assertEquals(View.VISIBLE, activity.timerCardView.getVisibility());
    }

    @Test
    public void tappingAnotherNoiseStopsTheOldServiceAndSelectsOnlyTheNewRow() throws Exception {
        activity = startMain();
        tap("Pink noise");
        NoisePlayService brown = tap("Brown noise");

        // The first tap's service was asked to stop before the second start; its controller is
        // dropped, not destroyed.
        assertNotNull(shadowOf(app()).getNextStoppedService());
        assertEquals(NoiseItem.NoiseType.BrownNoise, service.getIntent().getSerializableExtra("noiseType"));
        // Only NoiseItem entries carry a selection, so other entries are skipped; the brown row
        // must be the only one selected.
        for (Object item : activity.noiseListAdapter.items) {
            if (item instanceof NoiseItem) {
                assertEquals(((NoiseItem) item).type == NoiseItem.NoiseType.BrownNoise, ((NoiseItem) item).selected);
            }
        }
        shadowOf(brown.soundPool).notifyResourceLoaded(R.raw.brown_noise, true);
        assertTrue(shadowOf(brown.soundPool).wasResourcePlayed(R.raw.brown_noise));
    }

    @Test
    public void thePlayCardStopsPlaybackAndStartsTheSelectedNoiseAgain() throws Exception {
        activity = startMain();
        tap("Brown noise");

        // While playing, a click on the card stops playback entirely rather than pausing it.
        activity.playCardView.performClick();
        deliverStop();
        assertFalse(activity.isPlaying);
        assertEquals(R.drawable.ic_play_black_24dp, pressedIcon());
        AppHost.idle();
        assertFalse(((VerticalPlayingBarView) row("Brown noise").findViewById(R.id.playing_bar_view)).isPlaying);

        activity.playCardView.performClick();
        deliverStart();
        assertEquals(NoiseItem.NoiseType.BrownNoise, service.getIntent().getSerializableExtra("noiseType"));
        assertEquals(R.drawable.ic_pause_black_24dp, pressedIcon());
    }

    /** Presses a notification button: its PendingIntent reaches the running service. */
    private void press(int button) throws Exception {
        // Start id 2 sends a command to the running instance instead of building a new service;
        // the saved intent is what tells the service which button was pressed.
        Intent intent = shadowOf(buttons()[button].actionIntent).getSavedIntent();
        service.withIntent(intent).startCommand(0, 2);
    }

    private Notification.Action[] buttons() {
        // Reads notification id 1 afresh on each call, so titles show the latest update, such as
        // Pause becoming Resume.
        return shadowOf(app().getSystemService(android.app.NotificationManager.class)).getNotification(1).actions;
    }

    @Test
    public void notificationButtonsPauseResumeAndStopAndTheScreenFollows() throws Exception {
        activity = startMain();
        NoisePlayService playing = tap("Violet noise");
        shadowOf(playing.soundPool).notifyResourceLoaded(R.raw.violet_noise, true);

        press(1);
        assertEquals("Resume", buttons()[1].title.toString());
        // The activity's state arrives from the service, so it is polled with waitUntil instead of
        // asserted at once.
        waitUntil(() -> !activity.isPlaying);
        assertEquals(R.drawable.ic_play_black_24dp, pressedIcon());

        press(1);
        assertEquals("Pause", buttons()[1].title.toString());
        waitUntil(() -> activity.isPlaying);
        assertEquals(R.drawable.ic_pause_black_24dp, pressedIcon());

        // Stop from the notification ends the service by itself; the activity issues no
        // stopService, so deliverStop is not used here.
        press(0);
        assertTrue(shadowOf(playing).isStoppedBySelf());
        waitUntil(() -> !activity.isPlaying);
        assertEquals(R.drawable.ic_play_black_24dp, pressedIcon());
        assertFalse(activity.noiseListAdapter.isPlaying);
    }

    @Test
    public void startingAgainWhilePausedReleasesTheOldPool() throws Exception {
        activity = startMain();
        NoisePlayService playing = tap("Blue noise");
        SoundPool old = playing.soundPool;
        shadowOf(old).notifyResourceLoaded(R.raw.blue_noise, true);
        press(1);
        waitUntil(() -> !activity.isPlaying);

        // While paused, the card starts playback again instead of stopping it.
        activity.playCardView.performClick();
        // The new start goes to the running instance with start id 3, so the service must swap in
        // a new pool and release the old one.
        service.withIntent(shadowOf(app()).getNextStartedService()).startCommand(0, 3);
        assertNotEquals(old, playing.soundPool);
        // Reads the old pool's hidden player state, since SoundPool has no public way to ask
        // whether it was released.
        assertEquals(AudioPlaybackConfiguration.PLAYER_STATE_RELEASED, (int) ReflectionHelpers.getField(old, "mState"));
    }

    @Test
    public void theVolumeDialogSetsTheMusicStream() throws Exception {
        activity = startMain();
        AudioManager audio = app().getSystemService(AudioManager.class);

        activity.volumeCardView.performClick();
        SeekBar seekBar = ShadowDialog.getLatestDialog().findViewById(R.id.volume_seekbar);
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), seekBar.getMax());
        assertEquals(audio.getStreamVolume(AudioManager.STREAM_MUSIC), seekBar.getProgress());
        // A setProgress made from code must still change the stream, so the listener cannot ignore
        // changes not made by the user; with a maximum of 15 the stream ends at 13.
        seekBar.setProgress(seekBar.getMax() - 2);
        assertEquals(seekBar.getMax() - 2, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    /**
     * Also checks that the dialog opens with the current choice checked, which the no-timer test
     * uses to see choice 0 kept.
     */
    private void chooseTimer(int choice) {
        activity.timerCardView.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.selectedTimer, dialog.getListView().getCheckedItemPosition());
        shadowOf(dialog).clickOnItem(choice);
        AppHost.idle();
    }

    @Test
    public void theSleepTimerCountsDownAndStopsPlayback() throws Exception {
        activity = startMain();
        tap("Grey noise");

        chooseTimer(1);
        assertEquals("05:00", activity.timerTxt.getText().toString());
        assertEquals(View.GONE, activity.timerImg.getVisibility());
        idleFor(1000);
        assertEquals("04:59", activity.timerTxt.getText().toString());

        // Idling 300 more seconds passes the remaining 299, so the countdown ends, the icon
        // returns and playback is stopped.
        idleFor(300_000);
        assertEquals(View.VISIBLE, activity.timerImg.getVisibility());
        assertEquals(View.GONE, activity.timerTxt.getVisibility());
        deliverStop();
        assertFalse(activity.isPlaying);
        assertEquals(R.drawable.ic_play_black_24dp, pressedIcon());
    }

    @Test
    public void noTimerCancelsTheCountdownAndTheDialogKeepsTheChoice() throws Exception {
        activity = startMain();
        tap("White noise");
        chooseTimer(1);

        // Choosing 0 cancels the running five-minute countdown; 400 seconds later no stop has been
        // requested and playback goes on.
        chooseTimer(0);
        assertEquals(View.VISIBLE, activity.timerImg.getVisibility());
        idleFor(400_000);
        assertNull(shadowOf(app()).getNextStoppedService());
        assertTrue(activity.isPlaying);
        assertEquals(0, activity.selectedTimer);
    }

    @Test
    public void formatTimeShowsHoursOnlyFromAnHour() {
        // The context may be null here. 125 seconds is 2 min 5 s, 3599 is the last value without
        // hours, and 3725 is 1 h 2 min 5 s.
        assertEquals("02:05", MainActivity.formatTime(null, 125));
        assertEquals("59:59", MainActivity.formatTime(null, 3599));
        assertEquals("01:02:05", MainActivity.formatTime(null, 3725));
    }

    @Test
    public void theServiceRefusesARestartWithoutAnIntent() {
        // Created but never given a start command; for a null intent it must answer
        // START_NOT_STICKY, so the system does not recreate it after a kill.
        NoisePlayService bare = Robolectric.buildService(NoisePlayService.class).create().get();
        assertEquals(Service.START_NOT_STICKY, bare.onStartCommand(null, 0, 1));
    }

    @Test
    public void theReceiverFlipsTheIconOnlyWhenTheStateChanges() throws Exception {
        activity = startMain();
        // Sets a known starting tag; code 3 sent twice must flip it only once, to 1.
        activity.playImg.setTag(0);

        activity.receiver.send(3, null);
        AppHost.idle();
        activity.receiver.send(3, null);
        AppHost.idle();
        assertEquals(1, activity.playImg.getTag());
        assertTrue(activity.noiseListAdapter.isPlaying);

        activity.receiver.send(2, null);
        AppHost.idle();
        activity.receiver.send(1, null);
        AppHost.idle();
        assertEquals(0, activity.playImg.getTag());
        assertFalse(activity.isPlaying);
    }
}
