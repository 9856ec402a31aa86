/*
 * Holds helpers shared by the screens. Platform numbers passed around the app are compared against
 * the three constants. loadMoreApps walks an XML resource to build list rows for one platform. The
 * try block closes the parser, and a malformed resource surfaces as an IllegalStateException that
 * carries the parse or read error.
 */
package app.common.lib;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.widget.Toast;

import com.renmebex.colorfulnoise.R;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.client.moreapps.model.MoreApp;
import app.suite.moreapps.list.AppItem;
import com.google.android.gms.ads.AdRequest;

/**
 * Shared helpers: the store platforms (1 Google Play, 2 ONE store, 3 Galaxy Store), the
 * "no store" notice, new ad requests and the catalogue of more apps.
 */
public final class CommonUtils {
    public static final int PLATFORM_GOOGLE_PLAY = 1;
    public static final int PLATFORM_ONE_STORE = 2;
    public static final int PLATFORM_GALAXY_STORE = 3;

    public static boolean isGooglePlay(int platform) {
        return platform == PLATFORM_GOOGLE_PLAY;
    }

    public static boolean isOneStore(int platform) {
        return platform == PLATFORM_ONE_STORE;
    }

    public static boolean isGalaxyStore(int platform) {
        return platform == PLATFORM_GALAXY_STORE;
    }

    /** Tells the user that no store app could open the page. */
    public static void showNoStoreToast(Context context) {
        Toast.makeText(context, R.string.no_store_app, Toast.LENGTH_LONG).show();
    }

    public static AdRequest newAdRequest() {
        return new AdRequest(new AdRequest.Builder());
    }

    /** The apps of res/xml/more_apps.xml listed for the platform, as a new mutable list. */
    public static List<AppItem> loadMoreApps(Context context, int platform) {
        List<AppItem> apps = new ArrayList<>();
        try (XmlResourceParser parser = context.getResources().getXml(R.xml.more_apps)) {
            // Every start tag named app whose platform attribute equals the argument becomes a
            // row, in document order. A missing platform attribute reads as 0, so such an entry
            // matches no platform constant.
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && "app".equals(parser.getName())
                        && parser.getAttributeIntValue(null, "platform", 0) == platform) {
                    // A missing icon attribute gives resource id 0. The category text must spell
                    // an AppType constant exactly, since valueOf throws for anything else.
                    apps.add(new AppItem(parser.getAttributeValue(null, "name"),
                            parser.getAttributeValue(null, "package"),
                            parser.getAttributeResourceValue(null, "icon", 0),
                            MoreApp.AppType.valueOf(parser.getAttributeValue(null, "category"))));
                }
            }
        } catch (XmlPullParserException | IOException e) {
            throw new IllegalStateException("The more-apps catalogue cannot be read.", e);
        }
        // The rows are returned unsorted even though AppItem is Comparable, and an empty list
        // means no entry matched the platform.
        return apps;
    }
}
