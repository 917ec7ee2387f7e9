/*
 * Builds the app's launch configuration from manifest meta-data: the package name serves as app
 * id, admob_enabled sets the ad switch, tracker_id and tracker_key fill the tracker fields, and
 * MainActivity becomes the main activity class.
 */
package com.callenia.move.app;

import com.callenia.move.app.config.AppConfig;
import com.callenia.move.app.ui.activity.MainActivity;
import com.draveto.module.smartapp.app.QXApplication;
import com.draveto.module.smartapp.base.LaunchConfig;

public class MoveApplication extends QXApplication {

    @Override
    public LaunchConfig getAppConfig() {
        // A missing admob_enabled entry yields null, and Boolean.parseBoolean turns null into
        // false, so ads stay off by default.
        LaunchConfig config = new LaunchConfig(getPackageName(),
                Boolean.parseBoolean(AppConfig.getValue(this, "admob_enabled")),
                AppConfig.getValue(this, "tracker_id"));
        config.trackerKey = AppConfig.getValue(this, "tracker_key");
        config.mainActivityClass = MainActivity.class;
        return config;
    }
}
