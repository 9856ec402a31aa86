/*
 * Checks the app-open ad, the native ads and the banner ad after the app starts. draw() fixes the
 * random draw that decides whether an app-open ad is loaded, and AppHost.start() runs the launch.
 * The lifecycle controller then moves the app to the background and back. AppTestBase resets the
 * shared static flags and the random holder after each test.
 */
package com.renmebex.colorfulnoise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.renmebex.colorfulnoise.ad.AppOpenManager;
import com.renmebex.colorfulnoise.host.AppHost;
import com.renmebex.colorfulnoise.noise.NoiseListAdapter_LifecycleAdapter;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.util.Random;

import app.util.RandomHolder;
import com.google.android.gms.ads.AdLoader;
import d.d.b.b.i.a.ll;

public class AdsTest extends AppTestBase {
    /** Fixes the app-open chance: 0.0 draws 0 (shown), 0.99 draws 99 (skipped). */
    private static void draw(double fraction) {
        RandomHolder.get();
        // Every nextDouble call returns the fixed fraction, so each draw the app makes gives the
        // same result.
        RandomHolder.random = new Random() {
            @Override
            public double nextDouble() {
                return fraction;
            }
        };
    }

    @Test
    public void comingToTheForegroundShowsAHeldAdAndReloadsOnceItIsClosed() throws Exception {
        draw(0.0);
        ActivityController<?> controller = AppHost.start();
        AppOpenManager manager = appOpenManager();
        // The ad loaded at start is kept, to check that it is the one shown and that a different
        // one replaces it.
        ll held = (ll) manager.appAd;
        assertNotNull(held);
        assertFalse(AppOpenManager.isShowingAd);

        controller.pause().stop();
        // Idling one second lets the process lifecycle's delayed pause and stop events run, so the
        // app counts as backgrounded before it comes back.
        idleFor(1000);
        controller.start().resume();
        AppHost.idle();
        assertTrue(AppOpenManager.isShowingAd);
        assertTrue(held.showing);

        // Closing the ad clears the showing flag at once, but the reload lands only after the
        // looper idles.
        held.close();
        assertFalse(AppOpenManager.isShowingAd);
        AppHost.idle();
        assertNotNull(manager.appAd);
        assertNotSame(held, manager.appAd);
    }

    @Test
    public void outsideTheChanceNoAdIsLoadedOrShown() throws Exception {
        draw(0.99);
        AppHost.start();
        assertNull(appOpenManager().appAd);
    }

    @Test
    public void anAdIsAvailableForFourHoursAfterItLoaded() throws Exception {
        AppHost.start();
        AppOpenManager manager = appOpenManager();
        manager.appAd = new ll("app-open");
        // Four hours is 4 × 3,600,000 = 14,400,000 ms. An ad loaded 5,000 ms short of that still
        // counts, and one loaded exactly that long ago does not. Without an ad, no load time makes
        // one available.
        manager.loadTime = System.currentTimeMillis() - 4 * 3_600_000L + 5_000;
        assertTrue(manager.isAdAvailable());
        manager.loadTime = System.currentTimeMillis() - 4 * 3_600_000L;
        assertFalse(manager.isAdAvailable());
        manager.appAd = null;
        manager.loadTime = System.currentTimeMillis();
        assertFalse(manager.isAdAvailable());
    }

    private static NativeAdView slot(MainActivity activity, int position) {
        // Positions 1 and 6 of the adapter's items are the native ad slots among the noise rows.
        return (NativeAdView) activity.noiseListAdapter.items.get(position);
    }

    private static String headline(NativeAdView slot) {
        return ((TextView) slot.findViewById(R.id.ad_headline)).getText().toString();
    }

    @Test
    public void nativeSlotsShowTheirAdsAlternatingUnitsAndBannersLoad() throws Exception {
        MainActivity activity = startMain();

        NativeAdView first = slot(activity, 1);
        assertEquals(View.VISIBLE, first.getVisibility());
        // The first slot uses the even ad unit and the second slot the odd one, and the app icon
        // stays gone.
        assertEquals("Test ad: noise-native-even", headline(first));
        assertEquals("A stand-in native ad", ((TextView) first.findViewById(R.id.ad_body)).getText().toString());
        assertEquals(View.GONE, first.findViewById(R.id.ad_app_icon).getVisibility());
        assertEquals("Test ad: noise-native-odd", headline(slot(activity, 6)));
        TextView banner = (TextView) ((ViewGroup) activity.adView).getChildAt(0);
        assertEquals("Test banner: main-banner", banner.getText().toString());

        // With onAny true, only ON_ANY handlers run, so the slot's destroyed flag stays false. The
        // call with false runs the ON_DESTROY handler that sets the flag.
        new NoiseListAdapter_LifecycleAdapter(activity.noiseListAdapter)
                .callMethods(ProcessLifecycleOwner.get(), Lifecycle.Event.ON_DESTROY, true, null);
        assertFalse(first.n.destroyed);
        new NoiseListAdapter_LifecycleAdapter(activity.noiseListAdapter)
                .callMethods(ProcessLifecycleOwner.get(), Lifecycle.Event.ON_DESTROY, false, null);
        assertTrue(first.n.destroyed);
    }

    @Test
    public void aFailedLoadKeepsItsSlotHiddenAndEndsTheChain() throws Exception {
        // Setting failLoads before start makes native loads fail. The first slot stays gone, and
        // the second gets no headline and a null n, since the chain stops at the first failure.
        AdLoader.failLoads = true;
        MainActivity activity = startMain();

        assertEquals(View.GONE, slot(activity, 1).getVisibility());
        assertEquals("", headline(slot(activity, 6)));
        assertNull(slot(activity, 6).n);
    }
}
