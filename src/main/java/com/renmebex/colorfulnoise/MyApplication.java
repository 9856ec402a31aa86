/*
 * Creates the app-open ad manager when the process starts, after base setup, using its ad unit ID
 * from resources.
 */
package com.renmebex.colorfulnoise;

import com.renmebex.colorfulnoise.ad.AppOpenManager;

import app.common.lib.base.BaseApplication;

public class MyApplication extends BaseApplication {
    @Override
    public void onCreate() {
        super.onCreate();

        new AppOpenManager(
                this,
                getString(R.string.admob_ad_unit_app_open_id));
    }
}
