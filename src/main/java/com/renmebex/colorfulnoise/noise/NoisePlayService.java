/*
 * Foreground Android service that plays one noise sound through a SoundPool and is driven only by
 * intent actions: START, PAUSE, RESUME and STOP. START builds a fresh pool, registers a
 * SoundLoadListener built with this service and the requested volume, loads the raw resource for
 * the chosen noise type, and then puts up an ongoing notification. The notification's Stop and
 * Pause/Resume buttons send these same actions back to the service, and updateNotificationActions
 * swaps the second button after each pause or resume. A ResultReceiver from the caller is kept
 * across commands and told of pause (2), resume (3) and stop (1).
 */
package com.renmebex.colorfulnoise.noise;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.drawable.Icon;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.ResultReceiver;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.renmebex.colorfulnoise.R;

import app.noise.NoiseItem;
import app.noise.SoundLoadListener;

public class NoisePlayService extends Service {
    private static final String TAG = "NoisePlayService";
    // Sound Pool
    public SoundPool soundPool;
    /**
     * Id returned by SoundPool.load for the sample loaded by the latest START.
     */
    public int soundId;
    /**
     * Boxed so that null can mean no stream yet; the methods here only read it and never assign
     * it.
     */
    public Integer streamId;
    /**
     * Assigned only in the API 26+ branch of START, and updateNotificationActions does nothing
     * while it is null.
     */
    public Notification.Builder notificationBuilder;
    /**
     * Used below API 26; the notification built from it never gets buttons.
     */
    public NotificationCompat.Builder compatBuilder;

    /**
     * Replaced only when a command carries a receiver extra, so it may stay null, and then no
     * results are sent.
     */
    public ResultReceiver receiver;

    /**
     * Rebuilds both buttons and reposts the notification under id 1, the id startForeground uses,
     * so it replaces the foreground notification. A pauseNotResume of true means playback was just
     * paused, so the second button reads Resume and sends RESUME; false gives Pause and PAUSE.
     * Both PendingIntents share request code 1001 but stay distinct because their intents differ
     * in action, and FLAG_UPDATE_CURRENT refreshes any existing one. Runs only on API 24+ with a
     * builder present.
     */
    public final void updateNotificationActions(boolean pauseNotResume, NotificationManager notificationManager) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && notificationBuilder != null) {
            String pauseResumeText = pauseNotResume ?
                    getString(R.string.resume) : getString(R.string.pause);
            Intent pauseResumeIntent = pauseNotResume ?
                    new Intent(this, NoisePlayService.class).setAction("com.renmebex.colorfulnoise.RESUME") :
                    new Intent(this, NoisePlayService.class).setAction("com.renmebex.colorfulnoise.PAUSE");

            notificationBuilder.setActions(
                    new Notification.Action.Builder(
                            Icon.createWithResource(this, R.drawable.ic_notification),
                            getString(R.string.stop),
                            PendingIntent.getService(this, 1001,
                                    new Intent(this, NoisePlayService.class).setAction("com.renmebex.colorfulnoise.STOP"),
                                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT)
                    ).build(),
                    new Notification.Action.Builder(
                            Icon.createWithResource(this, R.drawable.ic_notification),
                            pauseResumeText,
                            PendingIntent.getService(this, 1001,
                                    pauseResumeIntent,
                                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT)
                    ).build()
            );
            Notification notification = notificationBuilder.build();
            notificationManager.notify(1, notification);
        }
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        Log.i(TAG, "onStartCommand()");

        // A null intent, as given when the system restarts a sticky service, has nothing to act
        // on, so this call returns START_NOT_STICKY.
        if (intent == null) {
            return Service.START_NOT_STICKY;
        }

        final String action = intent.getAction();

        // Intents from the notification buttons carry no receiver, so the one set by an earlier
        // command keeps getting results.
        if (intent.hasExtra("receiver")) {
            receiver = intent.getParcelableExtra("receiver");
        }

        // START fetches the manager again itself; the other actions pass this instance to
        // updateNotificationActions.
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        switch (action) {
            case "com.renmebex.colorfulnoise.START":
                // noiseType must be present, since the switch below reads it.
                final NoiseItem.NoiseType noiseType = (NoiseItem.NoiseType) intent.getSerializableExtra("noiseType");
                // Defaults to 0.5 when the caller sends no volume, and the value goes only to the
                // load listener.
                final float volume = intent.getFloatExtra("volume", 0.5f);

                // load() is asynchronous, so nothing plays in this branch. PAUSE, RESUME and STOP
                // act only once streamId is non-null. A pool left from an earlier START is released
                // first, with its stream.
                if (soundPool != null) {
                    soundPool.release();
                }
                // Allows up to 10 simultaneous streams on the music stream type. The last argument
                // is the sample-rate quality, where 0 is the default.
                soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
                // Registered before load() so that the completion callback cannot be missed.
                soundPool.setOnLoadCompleteListener(new SoundLoadListener(this, volume));

                // Raw resource picked by the noise type
                int noiseResId;
                switch (noiseType) {
                    case WhiteNoise:
                        noiseResId = R.raw.white_noise;
                        break;
                    case PinkNoise:
                        noiseResId = R.raw.pink_noise;
                        break;
                    case BrownNoise:
                        noiseResId = R.raw.brown_noise;
                        break;
                    case BlueNoise:
                        noiseResId = R.raw.blue_noise;
                        break;
                    case VioletNoise:
                        noiseResId = R.raw.violet_noise;
                        break;
                    case GreyNoise:
                        noiseResId = R.raw.grey_noise;
                        break;
                    // Any other type passes resource id 0 to load().
                    default:
                        noiseResId = 0;
                }
                // Loads at priority 1.
                soundId = soundPool.load(this, noiseResId, 1);

                notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                Notification notification;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Required on API 26+, where a notification without a channel is not shown.
                    // Creating the same id again does not add a second channel.
                    notificationManager.createNotificationChannel(new NotificationChannel(
                            "noise_play_service", getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
                    notificationBuilder = new Notification.Builder(this, "noise_play_service")
                            .setSmallIcon(R.drawable.ic_notification)
                            .setContentTitle(getString(R.string.app_name))
                            .setOngoing(true);
                    // Adds the Stop and Pause buttons and already posts the notification under id
                    // 1; startForeground below reuses that id.
                    updateNotificationActions(false, notificationManager);
                    notification = notificationBuilder.build();
                } else {
                    // Builds before API 26 have no channels, so the channel id is null.
                    NotificationCompat.Builder builder = new NotificationCompat.Builder(this, (String) null);
                    builder.setSmallIcon(R.drawable.ic_notification);
                    builder.setContentTitle(getString(R.string.app_name));
                    builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
                    builder.setAutoCancel(true);
                    builder.setOngoing(true);
                    compatBuilder = builder;
                    notification = builder.build();
                }
                // Promotes the service to the foreground with notification id 1, the id that later
                // button updates reuse.
                startForeground(1, notification);
                break;
            case "com.renmebex.colorfulnoise.PAUSE":
                if (soundPool != null) {
                    if (streamId != null)
                        soundPool.pause(streamId);
                }
                // Flips the second button to Resume. The receiver result is sent on a new thread
                // with an empty Bundle.
                updateNotificationActions(true, notificationManager);
                new Thread(
                        new Runnable() {
                            @Override
                            public void run() {
                                if (receiver != null) {
                                    Bundle bundle = new Bundle();
                                    receiver.send(2, bundle);
                                }
                            }
                        }
                ).start();
                break;
            case "com.renmebex.colorfulnoise.RESUME":
                if (soundPool != null) {
                    if (streamId != null)
                        soundPool.resume(streamId);
                }
                // Flips the second button back to Pause, and code 3 below reports the resume.
                updateNotificationActions(false, notificationManager);
                new Thread(
                        new Runnable() {
                            @Override
                            public void run() {
                                if (receiver != null) {
                                    Bundle bundle = new Bundle();
                                    receiver.send(3, bundle);
                                }
                            }
                        }
                ).start();
                break;
            case "com.renmebex.colorfulnoise.STOP":
                if (soundPool != null) {
                    if (streamId != null)
                        soundPool.stop(streamId);
                }

                // This only requests the stop. onDestroy runs afterwards and releases the pool,
                // and code 1 is sent to the receiver either way.
                stopSelf();
                new Thread(
                        new Runnable() {
                            @Override
                            public void run() {
                                if (receiver != null) {
                                    Bundle bundle = new Bundle();
                                    receiver.send(1, bundle);
                                }
                            }
                        }
                ).start();
                break;
        }
        // Asks the system to recreate the service after it is killed. Such a restart can arrive
        // with a null intent, which is handled at the top.
        return Service.START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        Log.i(TAG, "onBind()");
        // The service is started only, so binding returns no interface.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i(TAG, "onCreate()");
    }

    @Override
    public void onDestroy() {
        Log.i(TAG, "onDestroy()");
        super.onDestroy();
        // Stops the current stream if one was started, then releases the pool.
        if (soundPool != null) {
            if (streamId != null)
                soundPool.stop(streamId);
            soundPool.release();
        }
    }

}
