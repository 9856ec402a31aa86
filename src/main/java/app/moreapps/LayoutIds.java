/*
 * Exposes the layout resource ids of the more-apps activity and its page fragment.
 */
package app.moreapps;

import com.renmebex.colorfulnoise.R;

/** The layouts of the app-list screens. */
public abstract class LayoutIds {
    static public final int activity_more_app = R.layout.activity_more_app;
    static public final int fragment_more_app = R.layout.fragment_more_app;
}
