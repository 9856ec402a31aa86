/*
 * Shared adapter for the more-apps lists. A subclass's loadApps picks the apps, and the
 * constructor sorts them, optionally inserts native ad slots and starts loading ads. Binding then
 * shows either an app row or an ad card. Ads load as a chain: each successful load requests the
 * slot twelve positions later, alternating between the primary and fallback ad unit ids. Slots
 * stay hidden until their ad arrives, with visibility tracked by position in visibilities.
 */
package com.renmebex.findmoreapps.apps;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import app.common.lib.CommonUtils;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import com.renmebex.colorfulnoise.R;
import app.suite.moreapps.list.AppItem;
import app.suite.moreapps.list.AppItemClickListener;
import d.d.b.b.a.a0.b.h1;
import d.d.b.b.i.a.cy;
import d.d.b.b.i.a.dv;
import d.d.b.b.i.a.py;
import d.d.b.b.i.a.r80;

import java.util.Collections;
import java.util.List;

public abstract class MoreAppAdapter extends AdmobListBaseAdapter {
    public final int platform;
    
    public final boolean adEnabled;

    public final String adUnitId;
    public final String fallbackAdUnitId;

    /**
     * Called from this constructor while the subclass is still being built, so implementations may
     * use only base fields such as context. The returned list must be mutable because it is sorted
     * in place.
     */
    public abstract List<AppItem> loadApps(int platform);

    public MoreAppAdapter(Context context, int platform, boolean adEnabled, String adUnitId, String fallbackAdUnitId) {
        super(context);
        this.platform = platform;
        this.adEnabled = adEnabled;
        this.adUnitId = adUnitId;
        this.fallbackAdUnitId = fallbackAdUnitId;
        
        // With adEnabled false no ad view is added, so loadNativeAd returns at once: position 0 is
        // then either past the end of an empty list or an app item.
        synchronized (this) {
            items.clear();
            List<AppItem> appItems = loadApps(platform);
            // Apps are ordered by AppItem's natural ordering before ads are placed, so ad slots
            // fall at fixed positions in the sorted list.
            Collections.sort(appItems);
            items.addAll(appItems);
            addNativeAds(adEnabled);
            // Starts the ad chain at the first slot with count 0, which selects the primary unit.
            loadNativeAd(getAdStartOffset(), 0);
        }

        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    // 0 = native ad, 1 = app entry
    @Override
    public int getItemViewType(int position) {
        Object recyclerViewItem = items.get(position);
        if (recyclerViewItem instanceof NativeAdView) {
            return 0;
        }

        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than 1 gets the ad card layout, which serves as an empty container for
        // the ad view.
        if (viewType != 1) {
            View nativeAdLayout = inflater.inflate(R.layout.more_app_list_native_ad_item,
                    parent, false);
            return new NativeAdViewHolder(nativeAdLayout);
        }

        View itemLayout = inflater.inflate(R.layout.more_app_list_item, parent, false);
        return new AppViewHolder(itemLayout);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object recyclerViewItem = items.get(position);

        if (recyclerViewItem instanceof NativeAdView) {
            NativeAdView ad = (NativeAdView) recyclerViewItem;
            synchronized (this) {
                // Positions that were never stored read as false, so a slot stays hidden until its
                // ad has loaded.
                ad.setVisibility(visibilities.get(position) ? View.VISIBLE : View.GONE);
            }
            NativeAdViewHolder nativeAdViewHolder = (NativeAdViewHolder) holder;
            ViewGroup adCardView = (ViewGroup) nativeAdViewHolder.itemView;

            // A recycled card may still hold another ad view, so it is emptied first.
            if (adCardView.getChildCount() > 0) {
                adCardView.removeAllViews();
            }

            // A view can have only one parent, and addView would throw if the ad were still
            // attached to its former card.
            if (ad.getParent() != null) {
                ((ViewGroup) ad.getParent()).removeView(ad);
            }

            adCardView.addView(ad);
        } else {
            AppItem appItem = (AppItem) recyclerViewItem;
            final AppViewHolder appHolder = (AppViewHolder) holder;
            appHolder.iconView.setImageResource(appItem.iconRes);
            appHolder.nameView.setText(appItem.name);
            // A new listener on each bind ties the click to the item now shown in this row.
            appHolder.rootView.setOnClickListener(new AppItemClickListener(MoreAppAdapter.this, appItem));
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        Log.d("MoreAppAdapter", "onDestroy");
        for (Object item : items) {
            if (item instanceof NativeAdView) {
                py adDelegate = ((NativeAdView) item).n;
                if (adDelegate != null) {
                    try {
                        adDelegate.c();
                    } catch (RemoteException e) {
                        h1.h("Unable to destroy native ad view", e);
                    }
                }
            }
        }
    }

    @Override
    public void loadNativeAd(final int position, final int retryCount) {
        if (position >= items.size()) {
            return;
        }

        Object item = items.get(position);
        if (!(item instanceof NativeAdView)) {
            return;
        }

        final NativeAdView nativeAdView = (NativeAdView) item;
        // The slot stays hidden for as long as the request is in flight.
        synchronized (this) {
            visibilities.put(position, false);
            nativeAdView.setVisibility(View.GONE);
        }

        boolean forPrimary = (retryCount % 2) == 0;
        String adUnitId = forPrimary ? this.adUnitId : fallbackAdUnitId;

        AdLoader.Builder builder = new AdLoader.Builder(context, adUnitId);
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd ad) {
                // Chain loading of the next ad slot, alternating ad units
                loadNativeAd(position + getAdInterval(), retryCount + 1);

                // The next slot has already been requested above, so the chain goes on even when
                // this ad is dropped because the activity is finishing, destroyed or being
                // recreated.
                if (activity.isDestroyed() || activity.isFinishing()
                        || activity.isChangingConfigurations()) {
                    r80 nativeAdImpl = (r80) ad;
                    try {
                        nativeAdImpl.a.B();
                    } catch (RemoteException e) {
                        h1.h("", e);
                    }
                    return;
                }

                // The view is filled before it is made visible.
                populateNativeAdView(ad, nativeAdView);
                synchronized (this) {
                    visibilities.put(position, true);
                    nativeAdView.setVisibility(View.VISIBLE);
                }
            }
        });
        VideoOptions.Builder adOptionsBuilder = new VideoOptions.Builder();
        // Video ads start muted.
        adOptionsBuilder.startMuted = true;
        VideoOptions videoOptions = new VideoOptions(adOptionsBuilder);
        try {
            builder.b.u2(
                    new cy(
                            4,
                            false,
                            -1,
                            false,
                            1,
                            new dv(videoOptions),
                            true,
                            0));
        } catch (RemoteException e) {
            h1.k("Failed to specify native ad options", e);
        }
        builder.withAdListener(
                new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError errorCode) {
                        // visibilities keeps false for this slot, so rebinding hides it too.
                        nativeAdView.setVisibility(View.GONE);
                    }
                });
        AdLoader adLoader = builder.build();
        adLoader.loadAd(CommonUtils.newAdRequest());
    }

    /**
     * Registers the headline, body and icon views from the ad layout and fills them, then attaches
     * the ad last, once its asset views are set. A missing body is INVISIBLE and keeps its space,
     * while a missing icon is GONE and collapses.
     */
    private void populateNativeAdView(NativeAd nativeAd,
                                       NativeAdView adView) {
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        r80 nativeAdImpl = ((r80) nativeAd);
        if (nativeAdImpl.c == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAdImpl.c.b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        adView.setNativeAd(nativeAd);
    }

    @Override
    public int getAdInterval() {
        // Ad slots sit 12 list positions apart, ads included, which leaves 11 apps between two
        // ads.
        return 12;
    }

    @Override
    public int getMaxAdCount() {
        // At most 4 ads are placed in one list.
        return 4;
    }

    @Override
    public int getNativeAdLayoutId() {
        return R.layout.more_app_list_native_ad_item;
    }

    @Override
    public int getAdStartOffset() {
        // The first ad is the list's top row.
        return 0;
    }

    /**
     * Looks up the row's icon and name views once per holder, so binding only has to set values.
     */
    public static class AppViewHolder extends RecyclerView.ViewHolder {

        public View rootView;
        public ImageView iconView;
        public TextView nameView;

        public AppViewHolder(View view) {
            super(view);
            rootView = view;
            iconView = view.findViewById(R.id.iv_app_icon);
            nameView = view.findViewById(R.id.tv_app_name);
        }

    }
}
