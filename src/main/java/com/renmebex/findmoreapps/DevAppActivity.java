package com.renmebex.findmoreapps;

import app.moreapps.MoreAppActivity;

public class DevAppActivity extends MoreAppActivity {

    /**
     * Empty override: this activity loads no apps for any platform.
     */
    @Override
    public void loadApps(int platform) {
    }
}
