/*
 * Exposes the view ids of the more-apps list and its ad container.
 */
package app.moreapps;

import com.renmebex.colorfulnoise.R;

/** The views the app-list screens look up. */
public abstract class ViewIds {
    static public final int recyclerview = R.id.recyclerview;
    static public final int ad_container = R.id.ad_container;
}
