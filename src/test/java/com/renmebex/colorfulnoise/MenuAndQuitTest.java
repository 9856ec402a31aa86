/*
 * Checks the main menu's share and rate items and the quit dialog that back opens. Robolectric
 * records each started activity, so the tests read the intents back. onlyResolvable turns on
 * activity checks, so an intent with no registered app throws ActivityNotFoundException. That
 * drives the fallback from the store app to the web page to the no-store toast.
 */
package com.renmebex.colorfulnoise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.renmebex.colorfulnoise.host.AppHost;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.core.dialog.AdDialog;

public class MenuAndQuitTest extends AppTestBase {
    /**
     * This is the Google Play web page for the app's package, used in the shared text and as the
     * rate fallback.
     */
    private static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=com.renmebex.colorfulnoise";

    @Test
    public void shareOffersTheStorePageAsPlainText() throws Exception {
        MainActivity activity = startMain();
        shadowOf(activity).clickMenuItem(R.id.action_share_app);

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share with", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The shared text is the share title resource, a blank line and then the store page.
        assertEquals(activity.getString(R.string.common_share_app_title) + "\n\n" + STORE_PAGE,
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateOpensTheStoreApp() throws Exception {
        MainActivity activity = startMain();
        shadowOf(activity).clickMenuItem(R.id.action_rate_app);

        // Without activity checks any intent starts, so the first address, the store app's, is
        // taken.
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.renmebex.colorfulnoise", rate.getDataString());
    }

    /** Lets only the given page find an app; every other intent finds none. */
    private static void onlyResolvable(String page) {
        // With checks on, startActivity throws for an intent that no app resolves, and passing
        // null leaves every view intent unresolved.
        shadowOf(app()).checkActivities(true);
        if (page != null) {
            ResolveInfo browser = new ResolveInfo();
            browser.activityInfo = new ActivityInfo();
            browser.activityInfo.packageName = "org.example.browser";
            browser.activityInfo.name = "Browser";
            // Registering resolve info for that exact view intent lets only that page open.
            shadowOf(app().getPackageManager()).addResolveInfoForIntent(
                    new Intent(Intent.ACTION_VIEW, Uri.parse(page)), browser);
        }
    }

    @Test
    public void rateFallsBackToTheWebPageThenToTheNoStoreNotice() throws Exception {
        MainActivity activity = startMain();
        onlyResolvable(STORE_PAGE);
        shadowOf(activity).clickMenuItem(R.id.action_rate_app);
        // The market address finds no app, so the web page is the one started.
        assertEquals(STORE_PAGE, shadowOf(activity).getNextStartedActivity().getDataString());

        // With the browser removed both addresses fail, nothing starts, and the toast appears
        // instead.
        shadowOf(app().getPackageManager()).removeResolveInfosForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_PAGE)), "org.example.browser");
        shadowOf(activity).clickMenuItem(R.id.action_rate_app);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("No store app could open this page.", ShadowToast.getTextOfLatestToast());
    }

    private static AdDialog pressBack(MainActivity activity) {
        // Idling after back runs the work the dialog posted, so its native ad has been shown by
        // the time the test looks.
        activity.onBackPressed();
        AppHost.idle();
        return (AdDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void backShowsTheQuitDialogWhoseQuitClosesTheApp() throws Exception {
        MainActivity activity = startMain();
        AdDialog dialog = pressBack(activity);

        assertTrue(dialog.isShowing());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.ad_dialog_native).getVisibility());
        assertEquals("Test ad: quit-native", ((TextView) dialog.findViewById(R.id.ad_headline)).getText().toString());
        Button review = dialog.findViewById(R.id.ad_dialog_review_btn);
        Button quit = dialog.findViewById(R.id.ad_dialog_quit_btn);
        assertEquals("Review", review.getText().toString());
        assertEquals("Quit", quit.getText().toString());

        // Quit dismisses the dialog and then finishes the activity through the listener.
        quit.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void reviewOpensTheRatingPageOrTellsThatNoStoreCan() throws Exception {
        MainActivity activity = startMain();
        ((Button) pressBack(activity).findViewById(R.id.ad_dialog_review_btn)).performClick();
        // Before activity checks are on, the store address opens. After onlyResolvable(null)
        // neither address opens, and the toast is shown.
        assertEquals("market://details?id=com.renmebex.colorfulnoise", shadowOf(activity).getNextStartedActivity().getDataString());

        onlyResolvable(null);
        ((Button) pressBack(activity).findViewById(R.id.ad_dialog_review_btn)).performClick();
        assertEquals("No store app could open this page.", ShadowToast.getTextOfLatestToast());
    }
}
