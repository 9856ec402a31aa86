/*
 * Runs the noise player screen: a RecyclerView fed by NoiseListAdapter, a play card, a volume card
 * and a sleep-timer card, plus banner, menu and back-press ads. Playback runs in NoisePlayService,
 * started by an intent that carries the volume, the noise type and the ResultReceiver. The service
 * reports state back through that receiver, which keeps isPlaying, the adapter and the play icon
 * in step. The play image's tag (0 = play icon shown, 1 = pause shown) decides whether
 * togglePlayback starts or stops, so the tag changes only through updatePlayIcon. When the
 * countdown timer runs out, it calls stopNoise.
 */
package com.renmebex.colorfulnoise;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.ResultReceiver;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.lib.CommonUtils;

import com.renmebex.colorfulnoise.noise.NoiseListAdapter;
import com.renmebex.colorfulnoise.noise.NoisePlayService;
import com.renmebex.findmoreapps.TabbedMoreAppActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.firebase.messaging.FirebaseMessaging;

import app.common.lib.CommonStrings;
import app.common.lib.base.BaseActivity;
import app.core.dialog.AdDialog;
import app.core.dialog.AdDialogBuilder;
import app.core.dialog.DialogStrings;
import app.core.dialog.DialogStyles;
import app.core.dialog.EmptyReviewListener;
import app.ui.ActionClickListener;
import app.ui.StopClickListener;
import app.ui.TimerDialogClickListener;
import app.ui.VolumeDialogClickListener;
import app.ads.AdGate;
import app.noise.NoiseItem.NoiseType;
import app.startup.InitCompleteListener;

import java.util.ArrayList;

public class MainActivity extends BaseActivity {
    /**
     * Noise to play; while it is null, togglePlayback starts nothing and stopNoise stops nothing.
     */
    public NoiseType noiseType;
    public CardView playCardView, timerCardView, volumeCardView;
    public ImageView timerImg, playImg;
    public TextView timerTxt;

    public NoiseListAdapter noiseListAdapter;

    /**
     * volume is the music stream level as a 0–1 fraction, worked out once in onCreate and sent to
     * the service each time playback starts.
     */
    public float initialVolume, maxVolume, volume;
    public AudioManager audioManager;

    /**
     * The Handler binds to the thread that builds the activity, so reports arrive on the UI
     * thread. Code 3 marks playing, codes 1 and 2 mark stopped, and any other code is ignored. The
     * icon flips only when the state really changes, so a repeated report leaves it alone.
     */
    public ResultReceiver receiver = new ResultReceiver(new Handler()) {
        @Override
        public void onReceiveResult(int resultCode, Bundle resultData) {
            super.onReceiveResult(resultCode, resultData);

            switch (resultCode) {
                case 3:
                    if (!isPlaying)
                        updatePlayIcon();
                    isPlaying = true;

                    noiseListAdapter.setPlaying(true);
                    break;

                case 1:
                case 2:
                    if (isPlaying)
                        updatePlayIcon();

                    isPlaying = false;
                    noiseListAdapter.setPlaying(false);
                    break;
            }
        }
    };

    public CountDownTimer timer;
    public boolean isPlaying = false;
    /**
     * Index into the timer dialog's items, shown as the checked choice; 0 is the no-timer entry.
     */
    public int selectedTimer = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        String nativeAdUnitId1, nativeAdUnitId2;
        AdGate.isAdsEnabled();

        nativeAdUnitId1 = getString(R.string.admob_ad_unit_item_even_native_id);
        nativeAdUnitId2 = getString(R.string.admob_ad_unit_item_odd_native_id);


        noiseListAdapter = new NoiseListAdapter(this, true, nativeAdUnitId1, nativeAdUnitId2);

        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        initialVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Both fields are floats, so the division keeps its fraction: level 7 of 15 gives about
        // 0.47.
        volume = initialVolume / maxVolume;
        // Hardware volume keys adjust the music stream while this screen is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        RecyclerView recyclerView = findViewById(R.id.recycler_view);


        playCardView = findViewById(R.id.play_cardview);
        playImg = findViewById(R.id.play_img);
        volumeCardView = findViewById(R.id.volume_cardview);
        timerCardView = findViewById(R.id.timer_cardview);
        timerImg = findViewById(R.id.timer_img);
        timerTxt = findViewById(R.id.timer_txt);

        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        recyclerView.setAdapter(noiseListAdapter);

        // Play card stops, volume card opens the volume dialog, and the timer card's press goes to
        // ActionClickListener.
        playCardView.setOnClickListener(new StopClickListener(this));
        volumeCardView.setOnClickListener(new VolumeDialogClickListener(this));
        timerCardView.setOnClickListener(new ActionClickListener(this));

        // The play and timer cards stay hidden until togglePlayback starts a noise.
        playCardView.setVisibility(View.GONE);

        AdGate.isAdsEnabled();
        loadBannerAd(getString(R.string.admob_ad_unit_new_banner_id), R.id.ad_container);

        timerCardView.setVisibility(View.GONE);

        // Subscribes to the launch push topic; InitCompleteListener gets the outcome.
        FirebaseMessaging.getInstance().subscribeToTopic("launch")
                .addOnCompleteListener(new InitCompleteListener("launch", this));
    }


    /**
     * Static entry point for callers that hold the activity; fromRemote forces the start path.
     */
    public static void togglePlaybackFor(MainActivity mainActivity, boolean fromRemote) {
        mainActivity.togglePlayback(fromRemote);
    }

    public final void togglePlayback(boolean fromRemote) {
        // A missing tag or a remote request resets the tag to 0 (play shown), so this call tries
        // to start rather than stop.
        if(playImg.getTag() == null || fromRemote)
        {
            playImg.setTag(0);
        }

        // Tag 0 means the play icon is showing, so the press starts playback; any other tag stops
        // it.
        if (Integer.parseInt(playImg.getTag().toString()) == 0) {
            if (!isPlaying && noiseType != null) {
                Intent intent = new Intent(this, NoisePlayService.class);
                intent.setAction("com.renmebex.colorfulnoise.START");
                // The service gets the receiver so it can send its state codes back here.
                intent.putExtra("receiver", receiver);
                intent.putExtra("volume", volume);
                intent.putExtra("noiseType", noiseType);

                // 이 메서드가 호출되면 시스템이 인텐트를 이용해서 서비스를 생성한다.
                // 그리고 서비스의 onCreate() 메서드를 호출한다.
                startService(intent);

                // Playing is marked at once, before the service reports. The later code 3 then
                // finds isPlaying already true and leaves the icon to the flip at the end of this
                // method.
                isPlaying = true;

                playCardView.setVisibility(View.VISIBLE);
                timerCardView.setVisibility(View.VISIBLE);

                noiseListAdapter.setPlaying(true);
            }
        } else {
            stopNoise();
        }

        // Flips the icon and tag after either branch, so the next press takes the other path.
        updatePlayIcon();
    }

    /**
     * Stops the service and clears the playing state. Icon, tag and card visibility stay as they
     * are, so callers flip the icon themselves when needed.
     */
    public void stopNoise() {
        if (isPlaying && noiseType != null) {
            Intent intent = new Intent(this, NoisePlayService.class);
            stopService(intent);

            isPlaying = false;
            noiseListAdapter.setPlaying(false);
        }
    }

    /**
     * Offers eleven durations with selectedTimer preselected; TimerDialogClickListener handles the
     * choice.
     */
    public static void showTimerDialog(final MainActivity mainActivity) {
        final String[] items = {
                mainActivity.getString(R.string.timer_no_timer),
                mainActivity.getString(R.string.timer_5_mins),
                mainActivity.getString(R.string.timer_10_mins),
                mainActivity.getString(R.string.timer_15_mins),
                mainActivity.getString(R.string.timer_20_mins),
                mainActivity.getString(R.string.timer_30_mins),
                mainActivity.getString(R.string.timer_40_mins),
                mainActivity.getString(R.string.timer_1_hours),
                mainActivity.getString(R.string.timer_2_hours),
                mainActivity.getString(R.string.timer_4_hours),
                mainActivity.getString(R.string.timer_8_hours),

        };

        AlertDialog.Builder ab = new AlertDialog.Builder(mainActivity);
        ab.setTitle("Set Timer Duration");
        ab.setSingleChoiceItems(items, mainActivity.selectedTimer,
                new TimerDialogClickListener(mainActivity));

        ab.create().show();
    }

    /**
     * Splits seconds into two-digit hours, minutes and seconds and drops the hour field when it is
     * zero: 125 gives 02:05 and 3725 gives 01:02:05.
     */
    public static String formatTime(MainActivity mainActivity, long timeInSeconds) {
        long hours = timeInSeconds / 3600;
        long minutes = (timeInSeconds % 3600) / 60;
        long secs = timeInSeconds % 60;

        String time;
        if (hours == 0) {
            time = String.format("%02d:%02d", minutes, secs);
        } else {
            time = String.format("%02d:%02d:%02d", hours, minutes, secs);
        }

        return time;
    }

    /**
     * Swaps between the play and pause icons, and the tag records which one now shows. Two calls
     * restore the starting state, so callers guard it with a state check.
     */
    public final void updatePlayIcon() {
        if (Integer.parseInt(playImg.getTag().toString()) == 0) {
            playImg.setImageResource(R.drawable.ic_pause_black_24dp);
            playImg.setTag(1);
        } else {
            playImg.setImageResource(R.drawable.ic_play_black_24dp);
            playImg.setTag(0);
        }
    }

    /**
     * Replaces any running countdown with a new one that ticks every second; 0 ms means no timer.
     */
    public final void startTimer(int milliseconds) {
        if (timer != null) {
            timer.cancel();
        }

        timer = new CountDownTimer(milliseconds, 1000) {
            @Override
            public void onTick(long l) {
                // Remaining milliseconds are cut to whole seconds, so 299999 ms shows 04:59.
                long timeInSeconds = l / 1000;
                String timeTxt = formatTime(MainActivity.this, timeInSeconds);

                timerTxt.setText(timeTxt);
                timerTxt.setVisibility(View.VISIBLE);
                timerImg.setVisibility(View.GONE);
            }

            // When the countdown ends, the timer icon comes back and playback stops. stopNoise
            // leaves the play icon untouched, so it is flipped back here while playing.
            @Override
            public void onFinish() {
                timerTxt.setVisibility(View.GONE);
                timerImg.setVisibility(View.VISIBLE);

                if (isPlaying)
                    updatePlayIcon();
                stopNoise();
            }
        };

        // Zero brings back the timer icon instead of starting; any earlier countdown was already
        // cancelled above.
        if (milliseconds == 0) {
            timerTxt.setVisibility(View.GONE);
            timerImg.setVisibility(View.VISIBLE);

            timer.cancel();
        } else {
            timer.start();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // This store check picks the share and rate branches below.
        boolean isGplay = CommonUtils.isGooglePlay(CommonUtils.PLATFORM_GOOGLE_PLAY);
        switch (id) {
            // Opens the more-apps screen with its banner ID and a list of six native ad IDs: three
            // IDs, each listed twice.
            case R.id.action_more_apps: {
                String admobAdUnitId;

                admobAdUnitId = getString(R.string.admob_ad_unit_more_apps_menu_banner_id);

                Intent intent = new Intent(this, TabbedMoreAppActivity.class);
                intent.putExtra("platform", CommonUtils.PLATFORM_GOOGLE_PLAY);
                AdGate.isAdsEnabled();
                intent.putExtra("ad_enabled", true);
                intent.putExtra("ad_unit_id", admobAdUnitId);

                ArrayList<String> adUnitIdList = new ArrayList<>();
                adUnitIdList.add(getString(R.string.admob_ad_unit_more_apps_general_native_id));
                adUnitIdList.add(getString(R.string.admob_ad_unit_more_apps_general_native_id));
                adUnitIdList.add(getString(R.string.admob_ad_unit_more_apps_dev_native_id));
                adUnitIdList.add(getString(R.string.admob_ad_unit_more_apps_dev_native_id));
                adUnitIdList.add(getString(R.string.admob_ad_unit_more_apps_game_native_id));
                adUnitIdList.add(getString(R.string.admob_ad_unit_more_apps_game_native_id));

                intent.putStringArrayListExtra("native_ad_unit_id_list", adUnitIdList);

                startActivity(intent);

                return true;
            }

            // Shares a store link as plain text through the system chooser only when isGplay
            // holds; otherwise the item does nothing but still counts as handled.
            case R.id.action_share_app: {
                String packageName = getPackageName();

                if (isGplay) {
                    String text = getString(CommonStrings.common_share_app_title);
                    String url = "https://play.google.com/store/apps/details?id=" + packageName;

                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_TEXT, text + "\n\n" + url);

                    startActivity(Intent.createChooser(sendIntent, getString(CommonStrings.common_share)));
                }

                return true;
            }

            // Opens the rating page of whichever store matches. Each branch falls back from an app
            // scheme to a web page, and finally to a toast when no activity can open the link.
            case R.id.action_rate_app: {
                Uri uri;
                Intent intent;

                if (isGplay) {
                    String packageName = getPackageName();
                    uri = Uri.parse("market://details?id=" + packageName);

                    intent = new Intent(Intent.ACTION_VIEW, uri);

                    // Any failure of the market scheme falls through to the web link.
                    try {
                        startActivity(intent);
                    } catch (Exception e) {
                        uri = Uri.parse("https://play.google.com/store/apps/details?id=" + packageName);

                        intent = new Intent(Intent.ACTION_VIEW, uri);

                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException activityNotFoundException) {
                            CommonUtils.showNoStoreToast(this);
                        }
                    }

                } else if (CommonUtils.isOneStore(CommonUtils.PLATFORM_GOOGLE_PLAY)) {
                    // The same product ID goes into all three links below: the app scheme with a
                    // view type, the app scheme alone, then the web page.
                    String appNo = "YOUR_ONESTORE_PRODUCT_ID";
                    uri = Uri.parse("onestore://common/product/" + appNo + "?view_type=1");

                    intent = new Intent(Intent.ACTION_VIEW, uri);

                    try {
                        startActivity(intent);
                    } catch (Exception e) {
                        uri = Uri.parse("onestore://common/product/" + appNo);
                        intent = new Intent(Intent.ACTION_VIEW, uri);

                        try {
                            startActivity(intent);
                        } catch (Exception ex) {
                            uri = Uri.parse("https://m.onestore.co.kr/mobilepoc/apps/appsDetail.omp?prodId=" + appNo);
                            intent = new Intent(Intent.ACTION_VIEW, uri);

                            try {
                                startActivity(intent);
                            } catch (ActivityNotFoundException activityNotFoundException) {
                                CommonUtils.showNoStoreToast(this);
                            }
                        }
                    }

                } else if (CommonUtils.isGalaxyStore(CommonUtils.PLATFORM_GOOGLE_PLAY)) {
                    // The app rating scheme is tried first and the web rating page second.
                    String packageName = getPackageName();
                    uri = Uri.parse("samsungapps://AppRating/" + packageName);

                    intent = new Intent(Intent.ACTION_VIEW, uri);

                    try {
                        startActivity(intent);
                    } catch (Exception e) {
                        uri = Uri.parse("https://apps.samsung.com/appquery/AppRating.as?appId=" + packageName);

                        intent = new Intent(Intent.ACTION_VIEW, uri);

                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException activityNotFoundException) {
                            CommonUtils.showNoStoreToast(this);
                        }
                    }
                }

                // The item counts as handled even when no store matched and nothing opened.
                return true;
            }

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        AdGate.isAdsEnabled();
        // Each resume asks for a fresh banner in adView, which this class inherits from
        // BaseActivity.
        adView.loadAd(CommonUtils.newAdRequest());
    }

    /**
     * When AdDialog.shouldShow allows it, back opens a quit dialog with a native ad and review and
     * quit buttons instead of closing; otherwise the activity finishes at once.
     */
    @Override
    public void onBackPressed() {
        AdGate.isAdsEnabled();
        if (AdDialog.shouldShow(true)) {
            AdRequest adRequest = CommonUtils.newAdRequest();

            AdDialogBuilder builder = new AdDialogBuilder(
                    this,
                    this.getString(R.string.admob_ad_unit_new_quit_native_id));

            EmptyReviewListener reviewListener = new EmptyReviewListener(false, this, CommonUtils.PLATFORM_GOOGLE_PLAY, "YOUR_ONESTORE_PRODUCT_ID", this);

            String reviewBtnTxt = getString(DialogStrings.ad_dialog_review);
            String quitBtnTxt = getString(DialogStrings.ad_dialog_quit);

            builder.listener = reviewListener;
            builder.reviewText = reviewBtnTxt;
            builder.quitText = quitBtnTxt;
            builder.adRequest = adRequest;

            new AdDialog(builder, DialogStyles.AdmobDialog).show();
        } else {
            finish();
        }
    }
}
