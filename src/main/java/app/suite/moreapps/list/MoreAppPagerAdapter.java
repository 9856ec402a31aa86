/*
 * Supplies the pages of the more-apps pager, one MoreAppFragment per AppType. TYPES and TITLES are
 * parallel arrays indexed by page position, so TITLES must follow AppType's declaration order.
 */
package app.suite.moreapps.list;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.renmebex.colorfulnoise.R;

import java.util.List;

import app.client.moreapps.model.MoreApp;
import app.moreapps.MoreAppFragment;

/**
 * The three more-apps tabs: general, dev and game apps. Each page takes its own pair of native ad
 * unit ids from the list of six, in that order, or none when the list is null.
 */
public class MoreAppPagerAdapter extends FragmentPagerAdapter {
    private static final MoreApp.AppType[] TYPES = MoreApp.AppType.values();
    private static final int[] TITLES = {R.string.tab_general_apps, R.string.tab_dev_apps, R.string.tab_game_apps};

    public final Context context;
    public final int platform;
    public final boolean adEnabled;
    public final List<String> nativeAdUnitIds;

    public MoreAppPagerAdapter(Context context, FragmentManager fragmentManager, int platform,
                               boolean adEnabled, List<String> nativeAdUnitIds) {
        // Only the page on screen is resumed, and the other pages stay started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
        this.platform = platform;
        this.adEnabled = adEnabled;
        this.nativeAdUnitIds = nativeAdUnitIds;
    }

    @Override
    public Fragment getItem(int position) {
        // Page n takes ids 2n and 2n+1. Page 1 gets entries 2 and 3 and page 2 gets entries 4 and
        // 5, so a non-null list needs at least six entries.
        String evenId = nativeAdUnitIds == null ? null : nativeAdUnitIds.get(2 * position);
        String oddId = nativeAdUnitIds == null ? null : nativeAdUnitIds.get(2 * position + 1);
        return MoreAppFragment.newInstanceWithAds(platform, adEnabled, evenId, oddId, TYPES[position]);
    }

    @Override
    public int getCount() {
        // The page count follows the number of AppType constants, and TITLES must have one entry
        // for each.
        return TYPES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return context.getString(TITLES[position]);
    }
}
