/*
 * Base screen for a more-apps list, driven entirely by the launching intent's extras. onCreate
 * requires a "platform" extra and throws without it. It builds a vertical RecyclerView with a
 * divider, optionally adds an adaptive banner, then hands the platform to the subclass's loadApps.
 * A banner is shown only when "ad_enabled" is true and "ad_unit_id" is present and non-empty.
 * Subclasses fill recyclerView from loadApps, so the list is set up before that call.
 */
package app.moreapps;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import app.common.lib.CommonUtils;

public abstract class MoreAppActivity extends AppCompatActivity {
    public RecyclerView recyclerView;
    public AdView adView;
    public FrameLayout adContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_more_app);

        Intent intent = getIntent();

        // The platform key must be present; the default value below is only used if the stored
        // value cannot be read as an int.
        if (intent.getExtras() != null && intent.getExtras().containsKey("platform")) {
            int platform = intent.getIntExtra("platform", CommonUtils.PLATFORM_GOOGLE_PLAY);

            // getSupportActionBar may return null if the theme has no action bar, and this line
            // would then throw.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            recyclerView = findViewById(ViewIds.recyclerview);
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);

            Drawable d = ContextCompat.getDrawable(this, DrawableIds.divider);
            // A missing divider drawable stops the screen from opening rather than showing a list
            // without separators.
            if (d == null) {
                throw new IllegalArgumentException("Drawable cannot be null.");
            }
            dividerItemDecoration.setDrawable(d);
            recyclerView.addItemDecoration(dividerItemDecoration);

            recyclerView.setHasFixedSize(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());

            // All three conditions must hold; an enabled flag without an ad unit id leaves adView
            // and adContainer null.
            if (intent.getExtras() != null && intent.getExtras().getBoolean("ad_enabled", false)
                    && intent.getExtras().containsKey("ad_unit_id")) {
                String adUnitId = intent.getExtras().getString("ad_unit_id");
                if (!TextUtils.isEmpty(adUnitId)) {
                    // Create an ad.
                    adView = new AdView(this);
                    adView.setAdUnitId(adUnitId);

                    // Add the ad view to its container.
                    adContainer = findViewById(ViewIds.ad_container);
                    adContainer.addView(adView);

                    // Size the banner to the screen width in dp.
                    Display display = getWindowManager().getDefaultDisplay();
                    DisplayMetrics outMetrics = new DisplayMetrics();
                    display.getMetrics(outMetrics);

                    float density = outMetrics.density;

                    float adWidthPixels = outMetrics.widthPixels;

                    // The banner width is the screen width in dp, truncated. For example, 1080
                    // pixels at density 2.75 gives 392.7, stored as 392.
                    int adWidth = (int) (adWidthPixels / density);

                    AdSize adSize
                            = AdSize
                            .getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
                    adView.setAdSize(adSize);

                    // Load an ad with a default request.
                    adView.loadAd(CommonUtils.newAdRequest());
                }
            }

            // loadApps runs whether or not a banner was created, and only after the list's layout
            // manager and decoration are in place.
            loadApps(platform);
        } else {
            throw new IllegalArgumentException("Platform should be passed as a param.");
        }
    }

    public abstract void loadApps(int platform);

    @Override
    public boolean onSupportNavigateUp() {
        // The action bar's up arrow behaves exactly like the back button, and returning true marks
        // the event handled.
        onBackPressed();
        return true;
    }
}
