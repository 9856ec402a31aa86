/*
 * Exposes the style resource id the quit dialog is created with.
 */
package app.core.dialog;

import com.renmebex.colorfulnoise.R;

/** The quit dialog's style. */
public final class DialogStyles {
    public static final int AdmobDialog = R.style.AdmobDialog;
}
