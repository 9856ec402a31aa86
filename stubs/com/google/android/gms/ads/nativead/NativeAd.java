// Stand-in for the Google Mobile Ads SDK, which is not served: not the real SDK.
package com.google.android.gms.ads.nativead;

/** A native ad. */
public abstract class NativeAd {
    public abstract String getHeadline();

    public abstract String getBody();

    /** Hears a native ad that has loaded. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
