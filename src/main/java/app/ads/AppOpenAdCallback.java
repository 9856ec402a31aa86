/*
 * Full-screen callback for app-open ads that keeps AppOpenManager's shared showing flag in step
 * with the ad's display. On dismiss it drops the finished ad and requests the next one.
 */
package app.ads;

import com.renmebex.colorfulnoise.ad.AppOpenManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class AppOpenAdCallback extends FullScreenContentCallback {
    public final AppOpenManager appOpenManager;

    public AppOpenAdCallback(AppOpenManager appOpenManager) {
        super();
        this.appOpenManager = appOpenManager;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    // an ad is now on screen
    @Override
    public void onAdShowedFullScreenContent() {
        // isShowingAd is static, so this flag is shared by every AppOpenManager, not just this
        // one.
        AppOpenManager.isShowingAd = true;
    }

    // the ad is gone: clear it and load a new one
    @Override
    public void onAdDismissedFullScreenContent() {
        AppOpenManager appOpenManager = this.appOpenManager;
        // The old ad is cleared and the flag reset before loadAd so the manager is in its idle
        // state when the next load starts.
        appOpenManager.appAd = null;
        AppOpenManager.isShowingAd = false;
        appOpenManager.loadAd();
    }
}
