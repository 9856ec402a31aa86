/*
 * Exposes two of this app's string resource ids as constants under the shared library's package.
 */
package app.common.lib;

import com.renmebex.colorfulnoise.R;

/** String resources shared by the app's screens. */
public final class CommonStrings {
    public static final int common_share_app_title = R.string.common_share_app_title;
    public static final int common_share = R.string.common_share;
}
