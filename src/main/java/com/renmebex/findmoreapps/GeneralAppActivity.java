package com.renmebex.findmoreapps;

import com.renmebex.findmoreapps.apps.GeneralAppAdapter;

import app.moreapps.MoreAppActivity;

public class GeneralAppActivity extends MoreAppActivity {
    
    /**
     * Lists the platform's general apps, without native ads.
     */
    @Override
    public void loadApps(int platform) {
        recyclerView.setAdapter(new GeneralAppAdapter(this, platform, false, null, null));
    }
}
