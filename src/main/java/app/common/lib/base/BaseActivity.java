/*
 * Gives app activities a public adView field, filled from the banner that BannerAdActivity sets
 * up.
 */
package app.common.lib.base;

import app.toolkit.ads.ui.BannerAdActivity;
import com.google.android.gms.ads.AdView;

/** The app's activity base: its banner is kept as adView, which the activity loads. */
public class BaseActivity extends BannerAdActivity {
    public AdView adView;

    /**
     * adView stays null until this runs, and it copies the banner that setupBannerAd has just
     * created.
     */
    public void loadBannerAd(String adUnitId, int containerId) {
        setupBannerAd(adUnitId, containerId);
        adView = bannerAdView;
    }
}
