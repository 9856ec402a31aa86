package app.toolkit.ads.ui;

import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import d.d.b.b.a.i;

/** An activity that can hold a banner ad. */
public class BannerAdActivity extends AppCompatActivity {
    public i bannerAdView;

    /** Puts a banner for the ad unit into the container; loading it is the caller's part. */
    public void setupBannerAd(String adUnitId, int containerId) {
        bannerAdView = new i(this);
        bannerAdView.setAdUnitId(adUnitId);
        ((ViewGroup) findViewById(containerId)).addView(bannerAdView);
    }
}
