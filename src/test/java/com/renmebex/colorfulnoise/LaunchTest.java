/*
 * Checks what the main screen shows right after launch. That covers the noise rows with their
 * colours and two ad slots, the hidden play and timer cards, the banner, and the topic queued with
 * Firebase Messaging.
 */
package com.renmebex.colorfulnoise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.ads.AdView;

/**
 * The 800dp height gives room for all eight rows, and the row list below counts only rows that are
 * laid out.
 */
@Config(qualifiers = "h800dp")
public class LaunchTest extends AppTestBase {
    @Test
    public void launchShowsTheSixNoisesWithAdSlotsBannerAndHiddenCards() throws Exception {
        MainActivity activity = startMain();
        assertNotNull(appOpenManager());
        assertEquals("Colorful Noise", activity.getSupportActionBar().getTitle());

        RecyclerView list = activity.findViewById(R.id.recycler_view);
        List<String> rows = new ArrayList<>();
        for (int position = 0; position < list.getChildCount(); position++) {
            View row = list.getChildAt(position);
            if (row instanceof NativeAdView) {
                rows.add("ad slot");
            } else {
                int colour = ((ColorDrawable) row.findViewById(R.id.noise_list_icon_view).getBackground()).getColor();
                // Masking with 0xFFFFFF drops the alpha byte, so an opaque 0xFFF48FB1 prints as
                // #F48FB1.
                rows.add(((TextView) row.findViewById(R.id.noise_list_item_txt)).getText() + String.format(" #%06X", colour & 0xFFFFFF));
            }
        }
        assertEquals(List.of("White noise #FFFFFF", "ad slot", "Pink noise #F48FB1", "Brown noise #795548",
                "Blue noise #1E88E5", "Violet noise #8E24AA", "ad slot", "Grey noise #9E9E9E"), rows);
        assertEquals(View.GONE, activity.playCardView.getVisibility());
        assertEquals(View.GONE, activity.timerCardView.getVisibility());
        ViewGroup adContainer = activity.findViewById(R.id.ad_container);
        assertTrue(adContainer.getChildAt(0) instanceof AdView);

        SharedPreferences topics = app().getSharedPreferences("com.google.android.gms.appid", 0);
        // The topic queue is written off the main thread, so the test polls it before checking
        // that it holds the launch entry and nothing more.
        waitUntil(() -> topics.getString("topic_operation_queue", "").contains("S!launch"));
        assertEquals("S!launch,", topics.getString("topic_operation_queue", ""));
    }
}
