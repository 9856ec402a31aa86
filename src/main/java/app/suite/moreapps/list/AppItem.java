/*
 * Holds immutable row data for a more-apps list, ordered by name without regard to case.
 */
package app.suite.moreapps.list;

import app.client.moreapps.model.MoreApp;

/** A row of a more-apps list; rows sort by name. */
public class AppItem implements Comparable<AppItem> {
    /** The kinds are MoreApp.AppType's; Category names them for the list adapters. */
    public static final class Category {
        /**
         * These are the same enum constants, so a row's category compares equal to them with ==.
         */
        public static final MoreApp.AppType GeneralApp = MoreApp.AppType.GeneralApp;
        public static final MoreApp.AppType DevApp = MoreApp.AppType.DevApp;
        public static final MoreApp.AppType GameApp = MoreApp.AppType.GameApp;
    }

    public final String name;
    public final String packageName;
    public final int iconRes;
    public final MoreApp.AppType category;

    public AppItem(String name, String packageName, int iconRes, MoreApp.AppType category) {
        this.name = name;
        this.packageName = packageName;
        this.iconRes = iconRes;
        this.category = category;
    }

    @Override
    public int compareTo(AppItem other) {
        // Case is ignored: "alpha" sorts before "Beta", and "App" and "app" compare as 0.
        return name.compareToIgnoreCase(other.name);
    }
}
