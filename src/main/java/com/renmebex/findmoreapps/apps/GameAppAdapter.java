/*
 * Adapter variant that keeps only GameApp entries from the full list CommonUtils.loadMoreApps
 * returns for the platform. MoreAppAdapter handles sorting, ad slots and binding.
 */
package com.renmebex.findmoreapps.apps;

import android.content.Context;

import app.common.lib.CommonUtils;

import app.suite.moreapps.list.AppItem;

import java.util.ArrayList;
import java.util.List;

public class GameAppAdapter extends MoreAppAdapter {
    
    public GameAppAdapter(Context context, int platform, boolean adEnabled, String adUnitId, String fallbackAdUnitId) {
        super(context, platform, adEnabled, adUnitId, fallbackAdUnitId);
    }

    /**
     * Called from the base constructor. It returns a new mutable list, which the base sorts in
     * place, and the list is empty when nothing matches.
     */
    @Override
    public List<AppItem> loadApps(int platform) {
        List<AppItem> appItems = CommonUtils.loadMoreApps(context, platform);
        ArrayList<AppItem> result = new ArrayList<>();
        for (AppItem appItem : appItems) {
            if (appItem.category == AppItem.Category.GameApp) {
                result.add(appItem);
            }
        }
        return result;
    }
}
