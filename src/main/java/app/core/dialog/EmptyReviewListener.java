/*
 * Handles the quit dialog's two buttons for one activity. onReview builds a store-app address and
 * a web address for the platform and hands them to open(), which starts the first one that some
 * app can take. If neither can be opened, the user gets the no-store toast.
 */
package app.core.dialog;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.common.lib.CommonUtils;

/**
 * The quit dialog's buttons: review opens the app's rating page in the platform's store, trying
 * the store app before its web page; quit closes the activity.
 */
public class EmptyReviewListener {
    public final boolean quitAfterReview;
    public final Context context;
    public final int platform;
    public final String oneStoreProductId;
    public final Activity activity;

    public EmptyReviewListener(boolean quitAfterReview, Context context, int platform,
                               String oneStoreProductId, Activity activity) {
        this.quitAfterReview = quitAfterReview;
        this.context = context;
        this.platform = platform;
        this.oneStoreProductId = oneStoreProductId;
        this.activity = activity;
    }

    public void onReview() {
        String packageName = context.getPackageName();
        String[] pages;
        if (CommonUtils.isGooglePlay(platform)) {
            pages = new String[]{"market://details?id=" + packageName,
                    "https://play.google.com/store/apps/details?id=" + packageName};
        } else if (CommonUtils.isOneStore(platform)) {
            pages = new String[]{"onestore://common/product/" + oneStoreProductId,
                    "https://m.onestore.co.kr/mobilepoc/apps/appsDetail.omp?prodId=" + oneStoreProductId};
        } else {
            pages = new String[]{"samsungapps://AppRating/" + packageName,
                    "https://apps.samsung.com/appquery/AppRating.as?appId=" + packageName};
        }
        if (!open(pages)) {
            CommonUtils.showNoStoreToast(context);
        }
        // With quitAfterReview set, the activity finishes whether or not a store page opened.
        if (quitAfterReview) {
            activity.finish();
        }
    }

    public void onQuit() {
        activity.finish();
    }

    /**
     * Returns true at the first address whose startActivity does not throw
     * ActivityNotFoundException, so the array's order is the order of preference.
     */
    private boolean open(String[] pages) {
        for (String page : pages) {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(page)));
                return true;
            } catch (ActivityNotFoundException e) {
                // the next page is tried
            }
        }
        return false;
    }
}
