// Stand-in for the Google Mobile Ads SDK, which is not served: not the real SDK.
package com.google.android.gms.ads;

/** Hears an ad load. */
public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
