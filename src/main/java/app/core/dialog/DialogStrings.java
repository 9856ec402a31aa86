/*
 * Exposes the string resource ids that label the quit dialog's review and quit buttons.
 */
package app.core.dialog;

import com.renmebex.colorfulnoise.R;

/** The quit dialog's button texts. */
public final class DialogStrings {
    public static final int ad_dialog_review = R.string.ad_dialog_review;
    public static final int ad_dialog_quit = R.string.ad_dialog_quit;
}
