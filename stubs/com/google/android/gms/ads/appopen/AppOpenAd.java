// Stand-in for the Google Mobile Ads SDK, which is not served: not the real SDK.
package com.google.android.gms.ads.appopen;

import com.google.android.gms.ads.LoadAdError;

/** An app-open ad. */
public abstract class AppOpenAd {
    /** Hears an app-open ad load. */
    public abstract static class AppOpenAdLoadCallback {
        public abstract void onAdFailedToLoad(LoadAdError loadAdError);

        public abstract void onAdLoaded(AppOpenAd appOpenAd);
    }
}
