/*
 * Handles clicks on one more-apps row, reading the platform and the activity from the row's
 * adapter.
 */
package app.suite.moreapps.list;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.common.lib.CommonUtils;

import com.renmebex.findmoreapps.apps.MoreAppAdapter;

/** Opens the clicked app's page in the store of the list's platform. */
public class AppItemClickListener implements View.OnClickListener {
    public final MoreAppAdapter adapter;
    public final AppItem item;

    public AppItemClickListener(MoreAppAdapter adapter, AppItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        String page;
        // ONE store and Galaxy Store pages open through their store apps by package name. Any
        // other platform value opens the Google Play web page, that is, details?id= followed by
        // the package.
        if (CommonUtils.isOneStore(adapter.platform)) {
            page = "onestore://common/product/" + item.packageName;
        } else if (CommonUtils.isGalaxyStore(adapter.platform)) {
            page = "samsungapps://ProductDetail/" + item.packageName;
        } else {
            page = "https://play.google.com/store/apps/details?id=" + item.packageName;
        }
        adapter.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(page)));
    }
}
