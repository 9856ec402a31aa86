/*
 * Carries the quit dialog's settings. Only the activity and the ad unit are fixed at construction;
 * the other fields must be assigned before the dialog's onCreate reads them.
 */
package app.core.dialog;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;

/** What the quit dialog shows: its native ad unit and request, its button texts and listener. */
public class AdDialogBuilder {
    public final Activity activity;
    public final String nativeAdUnitId;
    public EmptyReviewListener listener;
    public String reviewText;
    public String quitText;
    public AdRequest adRequest;

    public AdDialogBuilder(Activity activity, String nativeAdUnitId) {
        this.activity = activity;
        this.nativeAdUnitId = nativeAdUnitId;
    }
}
