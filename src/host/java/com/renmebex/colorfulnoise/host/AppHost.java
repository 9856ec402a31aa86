/*
 * Lets host code run the app the way a device starts it, and clear what one run leaves behind.
 * start() first calls installProviders(), which reads the package's providers from the package
 * manager and installs them in descending initOrder. It then builds the launcher activity through
 * its whole setup and idles the main looper, so work posted during start-up has run before the
 * caller looks. reset() is for use after a run: it clears Firebase's cached instances and rebuilds
 * ProcessLifecycleOwner's private state through set().
 */
package com.renmebex.colorfulnoise.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Comparator;

/**
 * The host's part of a run, done as a device does it: Robolectric creates the manifest's
 * Application; this installs the manifest's content providers and starts the launcher activity.
 */
public final class AppHost {
    private AppHost() {
    }

    public static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Installs the manifest's providers, highest initOrder first, as a device does at start. */
    public static void installProviders() throws Exception {
        ProviderInfo[] providers = app().getPackageManager()
                .getPackageInfo(app().getPackageName(), PackageManager.GET_PROVIDERS).providers;
        // The reversed comparator puts the larger initOrder first: providers with 100, 0 and 5
        // install as 100, 5, 0.
        Arrays.sort(providers, Comparator.comparingInt((ProviderInfo p) -> p.initOrder).reversed());
        for (ProviderInfo provider : providers) {
            // Each provider's class is loaded by its manifest name and must extend
            // ContentProvider, or asSubclass throws ClassCastException.
            Robolectric.setupContentProvider(
                    Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
        }
    }

    /** Installs the providers, then starts the activity the launcher intent of the manifest names. */
    public static ActivityController<? extends Activity> start() throws Exception {
        installProviders();
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup();
        // setup() leaves tasks that were posted during create and resume in the queue; idling runs
        // them before the controller is handed back.
        idle();
        return controller;
    }

    /**
     * Runs the tasks that are due on the main looper now; delayed ones wait for an idleFor with
     * enough time.
     */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Robolectric keeps one class loader across runs: clears the libraries' singletons. */
    public static void reset() throws Exception {
        FirebaseApp.clearInstancesForTest();
        set(Class.forName("com.google.firebase.messaging.TopicsStore"), "topicsStoreWeakReference", null);
        set(FirebaseMessaging.class, "store", null);
        // A fresh LifecycleRegistry, zero counters and both sent flags set to true reset the
        // owner, so the next run's first started activity makes it dispatch start and resume
        // again.
        ProcessLifecycleOwner owner = (ProcessLifecycleOwner) ProcessLifecycleOwner.get();
        set(owner, "mRegistry", new LifecycleRegistry(owner));
        set(owner, "mStartedCounter", 0);
        set(owner, "mResumedCounter", 0);
        set(owner, "mPauseSent", true);
        set(owner, "mStopSent", true);
    }

    private static void set(Object target, String name, Object value) throws Exception {
        // A Class target names a static field of that class, and the class is passed only as the
        // receiver that Field.set ignores. Any other target names a field declared on its runtime
        // class itself, not on a superclass.
        Field field = (target instanceof Class ? (Class<?>) target : target.getClass()).getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }
}
