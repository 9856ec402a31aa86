/*
 * Serves as the base for the app tests, each run under Robolectric on the app as its manifest
 * starts it. After every test, resetHost clears library singletons through AppHost.reset() and
 * resets the static ad flags and the random holder, so the next test does not inherit them. The
 * helpers start the main activity, advance the main looper, and find the app-open manager among
 * the process lifecycle's observers.
 */
package com.renmebex.colorfulnoise;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.renmebex.colorfulnoise.ad.AppOpenManager;
import com.renmebex.colorfulnoise.host.AppHost;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.util.RandomHolder;
import com.google.android.gms.ads.AdLoader;

/** Runs each test on the app as the manifest starts it, and clears what a run leaves behind. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    @After
    public void resetHost() throws Exception {
        AppHost.reset();
        AppOpenManager.isShowingAd = false;
        AdLoader.failLoads = false;
        RandomHolder.instance = null;
    }

    protected static Application app() {
        return (Application) AppHost.app();
    }

    protected static MainActivity startMain() throws Exception {
        return (MainActivity) AppHost.start().get();
    }

    protected static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Idles the main looper until the condition holds, for work other threads post to it. */
    protected static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // Tries at most 500 times with 10 ms sleeps, about five seconds, then returns without
        // failing and leaves the caller's assertion to report the result.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            AppHost.idle();
        }
    }

    /** The AppOpenManager that MyApplication set to observe the process lifecycle. */
    protected static AppOpenManager appOpenManager() throws Exception {
        // Reads LifecycleRegistry's private observer map and returns the first observer that is an
        // AppOpenManager, or null when none was added.
        Field map = LifecycleRegistry.class.getDeclaredField("mObserverMap");
        map.setAccessible(true);
        for (Object entry : (Iterable<?>) map.get(ProcessLifecycleOwner.get().getLifecycle())) {
            if (((Map.Entry<?, ?>) entry).getKey() instanceof AppOpenManager) {
                return (AppOpenManager) ((Map.Entry<?, ?>) entry).getKey();
            }
        }
        return null;
    }
}
