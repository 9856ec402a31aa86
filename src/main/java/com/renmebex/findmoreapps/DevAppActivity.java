package com.renmebex.findmoreapps;

import com.renmebex.findmoreapps.apps.DevAppAdapter;

import app.moreapps.MoreAppActivity;

public class DevAppActivity extends MoreAppActivity {

    /**
     * Lists the platform's dev apps, without native ads.
     */
    @Override
    public void loadApps(int platform) {
        recyclerView.setAdapter(new DevAppAdapter(this, platform, false, null, null));
    }
}
