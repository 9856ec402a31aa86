// Stand-in for the Google Mobile Ads SDK, which is not served: not the real SDK.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;

import d.d.b.b.i.a.ps;
import d.d.b.b.i.a.r80;

/**
 * Loads native ads: each load answers on the main thread with a plain ad made from the
 * request, or, while a test has set failLoads, with a load error. No network is used.
 */
public class AdLoader {
    /** Set only by a test: every load (native and app-open) then fails. */
    public static boolean failLoads;

    public final String adUnitId;
    public final NativeAd.OnNativeAdLoadedListener nativeListener;
    public final AdListener adListener;

    AdLoader(Builder builder) {
        this.adUnitId = builder.adUnitId;
        this.nativeListener = builder.nativeListener;
        this.adListener = builder.adListener;
    }

    /**
     * Unlike the SDK, the request's contents are ignored; each call answers once, and if that
     * outcome's listener is unset nothing hears it.
     */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (failLoads) {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(new LoadAdError());
                }
            } else if (nativeListener != null) {
                nativeListener.onNativeAdLoaded(new r80(adUnitId));
            }
        });
    }

    /** The loader's builder; b holds the native options it passes on. */
    public static class Builder {
        public final ps b;
        final String adUnitId;
        NativeAd.OnNativeAdLoadedListener nativeListener;
        AdListener adListener;

        /**
         * The context is unused here.
         */
        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
            this.b = new ps(adUnitId);
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
