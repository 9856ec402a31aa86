package com.renmebex.findmoreapps;

import com.renmebex.findmoreapps.apps.GameAppAdapter;

import app.moreapps.MoreAppActivity;

public class GameAppActivity extends MoreAppActivity {

    /**
     * Lists the platform's game apps, without native ads.
     */
    @Override
    public void loadApps(int platform) {
        recyclerView.setAdapter(new GameAppAdapter(this, platform, false, null, null));
    }
}
