/*
 * Opens the more-apps screens from MainActivity's menu or from a built intent and checks each
 * MoreAppAdapter's items, a mix of NativeAdView slots and AppItem rows, which rows() renders to
 * strings. page() selects a tab and finds its list by category, because ViewPager children are not
 * kept in tab order. The remaining tests check store links, intents without a platform or with a
 * short ad-unit list, and where ad slots fall. For the slot test, SizedAdapter fixes the number of
 * apps.
 */
package com.renmebex.findmoreapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.tabs.TabLayout;
import com.renmebex.colorfulnoise.AppTestBase;
import com.renmebex.colorfulnoise.MainActivity;
import com.renmebex.colorfulnoise.R;
import com.renmebex.colorfulnoise.host.AppHost;
import com.renmebex.findmoreapps.apps.MoreAppAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.client.moreapps.model.MoreApp;
import app.suite.moreapps.list.AppItem;
import com.google.android.gms.ads.AdView;

@Config(qualifiers = "h800dp")
public class MoreAppsTest extends AppTestBase {

    /**
     * The menu click only records the activity start, so the screen is built from that intent and
     * taken through setup.
     */
    private TabbedMoreAppActivity openFromMenu() throws Exception {
        MainActivity main = startMain();
        shadowOf(main).clickMenuItem(R.id.action_more_apps);
        Intent intent = shadowOf(main).getNextStartedActivity();
        TabbedMoreAppActivity tabbed = Robolectric.buildActivity(TabbedMoreAppActivity.class, intent).setup().get();
        AppHost.idle();
        return tabbed;
    }

    /**
     * Ad slots render as "ad" plus their headline, and apps as category and name, e.g. GeneralApp
     * Noise Gauge; any other item type fails its cast.
     */
    private static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (Object item : ((MoreAppAdapter) list.getAdapter()).items) {
            rows.add(item instanceof NativeAdView ? "ad " + ((TextView) ((View) item).findViewById(R.id.ad_headline)).getText()
                    : ((AppItem) item).category + " " + ((AppItem) item).name);
        }
        return rows;
    }

    private static RecyclerView page(TabbedMoreAppActivity tabbed, int tab) {
        // Selecting the tab makes the pager create that page, since ViewPager keeps only nearby
        // pages as children.
        tabbed.viewPager.setCurrentItem(tab);
        AppHost.idle();
        for (int child = 0; child < tabbed.viewPager.getChildCount(); child++) {
            RecyclerView list = (RecyclerView) tabbed.viewPager.getChildAt(child);
            // Item 0 is the ad slot, so the category is read from item 1 and compared with
            // AppType.values()[tab]. Tab order must therefore follow the enum's declaration order,
            // and a page with fewer than two items throws.
            if (((MoreAppAdapter) list.getAdapter()).items.get(1) instanceof AppItem
                    && ((AppItem) ((MoreAppAdapter) list.getAdapter()).items.get(1)).category == MoreApp.AppType.values()[tab]) {
                return list;
            }
        }
        throw new AssertionError("no page " + tab);
    }

    @Test
    public void theMenuOpensThreeTabsOfSortedAppsWithAnAdSlotAndABanner() throws Exception {
        TabbedMoreAppActivity tabbed = openFromMenu();

        TabLayout tabs = tabbed.tabLayout;
        assertEquals(3, tabs.getTabCount());
        assertEquals("General apps", tabs.getTabAt(0).getText());
        assertEquals("Dev apps", tabs.getTabAt(1).getText());
        assertEquals("Game apps", tabs.getTabAt(2).getText());
        // Each list opens with its ad slot, then its apps sorted by name.
        assertEquals(List.of("ad Test ad: more-apps-general-native", "GeneralApp Noise Gauge", "GeneralApp Savings Planner", "GeneralApp Tally Pad"),
                rows(page(tabbed, 0)));
        assertEquals(List.of("ad Test ad: more-apps-dev-native", "DevApp Build Notes", "DevApp Device Inspector", "DevApp Net Echo"),
                rows(page(tabbed, 1)));
        assertEquals(List.of("ad Test ad: more-apps-game-native", "GameApp Block Drop", "GameApp Mine Grid", "GameApp Number Climb"),
                rows(page(tabbed, 2)));
        assertTrue(((ViewGroup) tabbed.findViewById(R.id.ad_container)).getChildAt(0) instanceof AdView);

        shadowOf(tabbed).clickMenuItem(android.R.id.home);
        assertTrue(tabbed.isFinishing());
    }

    @Test
    public void tappingAnAppOpensItsStorePage() throws Exception {
        TabbedMoreAppActivity tabbed = openFromMenu();
        RecyclerView games = page(tabbed, 2);

        // Child 1 is the first app, Block Drop, because child 0 is the ad slot.
        games.getChildAt(1).performClick();
        Intent view = shadowOf(tabbed).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=org.example.moreapps.blockdrop", view.getDataString());
    }

    @Test
    public void aSingleCategoryScreenListsThatCategoryUnderABanner() {
        // Platform 1 yields the dev category; this screen lists apps with no ad slot row, and its
        // banner takes ad_unit_id.
        Intent intent = new Intent(app(), DevAppActivity.class).putExtra("platform", 1)
                .putExtra("ad_enabled", true).putExtra("ad_unit_id", "dev-banner");
        DevAppActivity dev = Robolectric.buildActivity(DevAppActivity.class, intent).setup().get();

        assertEquals(List.of("DevApp Build Notes", "DevApp Device Inspector", "DevApp Net Echo"), rows(dev.recyclerView));
        assertEquals("dev-banner", dev.adView.adUnitId);
        assertEquals(dev.adView, ((ViewGroup) dev.findViewById(R.id.ad_container)).getChildAt(0));
    }

    @Test
    public void screensWithoutAPlatformAreRefused() {
        assertThrows(IllegalArgumentException.class,
                () -> Robolectric.buildActivity(TabbedMoreAppActivity.class, new Intent()).setup());
        // A platform is required even when ad_enabled is set.
        assertThrows(IllegalArgumentException.class,
                () -> Robolectric.buildActivity(GameAppActivity.class, new Intent().putExtra("ad_enabled", true)).setup());
    }

    @Test
    public void nativeAdUnitIdsAreTakenOnlyAsAListOfSix() {
        ArrayList<String> five = new ArrayList<>(List.of("a", "b", "c", "d", "e"));
        Intent intent = new Intent().putExtra("platform", 1).putExtra("ad_enabled", true)
                .putStringArrayListExtra("native_ad_unit_id_list", five);
        // Five ids are refused and the field stays null; once the list holds six, all are kept in
        // order.
        assertNull(Robolectric.buildActivity(TabbedMoreAppActivity.class, intent).setup().get().nativeAdUnitIds);

        five.add("f");
        assertEquals(five, Robolectric.buildActivity(TabbedMoreAppActivity.class, intent).setup().get().nativeAdUnitIds);
    }

    /** A list of n apps, to place the ad slots in. */
    private static class SizedAdapter extends MoreAppAdapter {
        /**
         * Static so that adPositions can set it before the adapter is built, since items are read
         * straight after construction.
         */
        static int size;

        SizedAdapter(boolean adEnabled) throws Exception {
            // Each adapter gets a fresh MainActivity as its context, with platform 1.
            super(startMain(), 1, adEnabled, "even", "odd");
        }

        @Override
        public List<AppItem> loadApps(int platform) {
            List<AppItem> apps = new ArrayList<>();
            for (int n = 0; n < size; n++) {
                // Two-digit numbering keeps name order equal to number order, so App 09 comes
                // before App 10.
                apps.add(new AppItem(String.format("App %02d", n), "p" + n, 0, MoreApp.AppType.GeneralApp));
            }
            return apps;
        }
    }

    private static List<Integer> adPositions(int apps, boolean adEnabled) throws Exception {
        SizedAdapter.size = apps;
        List<Object> items = new SizedAdapter(adEnabled).items;
        List<Integer> positions = new ArrayList<>();
        for (int position = 0; position < items.size(); position++) {
            if (items.get(position) instanceof NativeAdView) {
                positions.add(position);
            }
        }
        return positions;
    }

    @Test
    public void adSlotsGoEveryTwelveRowsFromTheTopAtMostFour() throws Exception {
        // Sixty apps give slots at 0, 12, 24 and 36, with no fifth at 48. Thirteen apps give a
        // slot at 0, then 11 apps, then a slot at 12 before the last two apps. No apps, or ads
        // turned off, give no slot.
        assertEquals(List.of(0, 12, 24, 36), adPositions(60, true));
        assertEquals(List.of(0, 12), adPositions(13, true));
        assertEquals(List.of(), adPositions(0, true));
        assertEquals(List.of(), adPositions(20, false));
    }
}
