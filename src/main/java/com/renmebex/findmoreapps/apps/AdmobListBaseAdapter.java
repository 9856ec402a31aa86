/*
 * Base RecyclerView adapter for lists that hold content items and native ad views in a single
 * items list. addNativeAds inflates ad views and inserts them at a start offset and a fixed
 * interval, up to a maximum count, all three set by subclasses. Subclasses also load ads into
 * those slots and track slot visibility by position in visibilities. The constructor registers the
 * adapter with the process lifecycle so that subclasses can react to its events.
 */
package com.renmebex.findmoreapps.apps;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;
import java.util.List;

public abstract class AdmobListBaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    public final AppCompatActivity activity;
    public final Resources resources;
    public final LayoutInflater inflater;
    /**
     * Holds content items and NativeAdView entries side by side, and an index in it is the adapter
     * position.
     */
    public final List<Object> items = new ArrayList<>();

    // Tracks if this child view is visible or not
    public final SparseBooleanArray visibilities = new SparseBooleanArray();

    /**
     * Set only by onActivityStarted and onActivityResumed.
     */
    public Activity currentActivity;
    public final Context context;

    public AdmobListBaseAdapter(Context context) {
        this.context = context;
        this.resources = context.getResources();
        // The context must be an AppCompatActivity, or this cast throws ClassCastException.
        this.activity = (AppCompatActivity) this.context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Call this after the content items are in place, since slots are counted against the current
     * list size. Trace with offset 0, interval 12, max 4 and 30 items: ads go in at 0, 12 and 24,
     * the list grows to 33, and then i = 36 fails the size check. Each ad counts toward later
     * positions, so 11 items sit between two ads. With adEnabled false the list is left unchanged.
     */
    public void addNativeAds(boolean adEnabled) {
        if (!adEnabled) {
            return;
        }

        int numberOfAdsLoaded = 0;
        for (int i = 0; i < items.size() - getAdStartOffset(); i = i+ getAdInterval()) {
            if (numberOfAdsLoaded >= getMaxAdCount()) {
                return;
            }
            // The layout's root must be a NativeAdView or this cast throws. It is inflated without
            // a parent and attached later during binding.
            NativeAdView ad = (NativeAdView)
                    inflater.inflate(getNativeAdLayoutId(), null);
            items.add(getAdStartOffset() + i, ad);
            numberOfAdsLoaded++;
        }
    }

    /**
     * Gap between ad positions, counted in the list as it grows with ads included.
     */
    public abstract int getAdInterval();

    public abstract int getMaxAdCount();

    public abstract void loadNativeAd(int position, int offset);

    public abstract int getNativeAdLayoutId();

    /**
     * Index of the first ad; it is also added to every insertion index.
     */
    public abstract int getAdStartOffset();

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        this.currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        this.currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    public static class NativeAdViewHolder extends RecyclerView.ViewHolder {
        public NativeAdViewHolder(View view) {
            super(view);
        }
    }
}
