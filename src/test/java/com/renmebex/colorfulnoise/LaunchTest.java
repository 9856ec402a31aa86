package com.renmebex.colorfulnoise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import app.noise.NoiseItem;

public class LaunchTest extends AppTestBase {
    @Test
    public void launchShowsTheSixNoisesWithAdSlotsBannerAndHiddenCards() throws Exception {
        MainActivity activity = startMain();

        assertNotNull(appOpenManager());
        List<Object> items = activity.noiseListAdapter.items;
        List<String> names = new ArrayList<>();
        for (Object item : items) {
            names.add(item instanceof NativeAdView ? "ad" : ((NoiseItem) item).title);
        }
        assertEquals(List.of("White noise", "ad", "Pink noise", "Brown noise", "Blue noise", "Violet noise", "ad", "Grey noise"), names);
        assertEquals(View.GONE, activity.playCardView.getVisibility());
        assertEquals(View.GONE, activity.timerCardView.getVisibility());
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.ad_container)).getChildCount());

        waitUntil(() -> app().getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE).getAll().toString().contains("launch"));
        System.out.println(app().getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE).getAll());
    }
}
