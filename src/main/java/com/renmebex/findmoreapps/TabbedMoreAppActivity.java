/*
 * Hosts a tabbed pager of more-app lists for one platform, with an optional banner ad and an
 * optional set of native ad unit ids, all read from the launching intent. The intent must carry a
 * platform extra, and ad extras are read only when ad_enabled is true. The platform, the ad flag
 * and the native ids go to MoreAppPagerAdapter, whose pages the TabLayout mirrors.
 */
package com.renmebex.findmoreapps;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.viewpager.widget.ViewPager;

import app.common.lib.CommonUtils;

import com.google.android.material.tabs.TabLayout;

import com.renmebex.colorfulnoise.R;
import app.suite.moreapps.list.MoreAppPagerAdapter;
import app.toolkit.ads.ui.BannerAdActivity;
import com.google.android.gms.ads.AdRequest;

import java.util.List;

public class TabbedMoreAppActivity extends BannerAdActivity {

    public ViewPager viewPager;
    public TabLayout tabLayout;
    public int platform;
    public boolean adEnabled = false;
    public List<String> nativeAdUnitIds;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tabbed_more_app);

        Intent intent = getIntent();
        // Fails at once when the platform extra is absent, so every caller must supply it.
        if (intent.getExtras() == null
                || !intent.getExtras().containsKey("platform")) {
            throw new IllegalArgumentException("Platform should be passed as a param.");
        }
        // The Google Play default applies only if the value stored under platform is not an int.
        platform = intent.getIntExtra("platform", CommonUtils.PLATFORM_GOOGLE_PLAY);

        if (intent.getExtras() != null) {
            if (intent.getExtras().getBoolean("ad_enabled", false)) {
                adEnabled = true;
            } else {
                adEnabled = false;
            }
        }

        if (adEnabled) {
            if (intent.getExtras() != null) {
                if (intent.getExtras().containsKey("ad_unit_id")) {
                    String adUnitId = intent.getExtras().getString("ad_unit_id");
                    // A null or empty banner unit id skips the banner. The native list below is
                    // checked on its own.
                    if(!TextUtils.isEmpty(adUnitId)) {
                        setupBannerAd(adUnitId,
                                R.id.ad_container);
                        AdRequest adRequest = CommonUtils.newAdRequest();
                        bannerAdView.loadAd(adRequest);
                    }
                }
                // The native id list is kept only when it has exactly 6 entries. Any other size
                // leaves nativeAdUnitIds null for the pager adapter.
                if (intent.getExtras().containsKey("native_ad_unit_id_list")
                        && intent.getExtras().getStringArrayList("native_ad_unit_id_list").size() == 6) {
                    nativeAdUnitIds = intent.getExtras().getStringArrayList("native_ad_unit_id_list");
                }
            }
        }

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        viewPager =
                findViewById(R.id.view_pager);
        tabLayout =
                findViewById(R.id.tabs);
        MoreAppPagerAdapter viewPagerAdapter = new MoreAppPagerAdapter(this,
                getSupportFragmentManager(), platform, adEnabled, nativeAdUnitIds);
        viewPager.setAdapter(viewPagerAdapter);
        // Creates one tab per page from the adapter's page titles and keeps tab and page selection
        // in step.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
