/*
 * Lets an activity create a banner ad view and add it to a container in its layout.
 */
package app.toolkit.ads.ui;

import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;

/** An activity that can hold a banner ad. */
public class BannerAdActivity extends AppCompatActivity {
    public AdView bannerAdView;

    /** Puts a banner for the ad unit into the container; loading it is the caller's part. */
    public void setupBannerAd(String adUnitId, int containerId) {
        bannerAdView = new AdView(this);
        bannerAdView.setAdUnitId(adUnitId);
        ((ViewGroup) findViewById(containerId)).addView(bannerAdView);
    }
}
