/*
 * App-wide launch settings. The app builds an instance, setInstance publishes it statically, and
 * readers get the app id, ad switch, tracker id and key, and the main activity class.
 */
package com.draveto.module.smartapp.base;

import android.app.Activity;
import android.content.Context;

import common.support.core.prefs.PrefsHelper;

public class LaunchConfig {
    private static LaunchConfig instance;

    private final String appId;
    private final boolean admobEnabled;
    private final String trackerId;
    public String trackerKey;
    /**
     * Set after construction, because the constructor does not take it.
     */
    public Class<? extends Activity> mainActivityClass;

    public LaunchConfig(String appId, boolean admobEnabled, String trackerId) {
        this.appId = appId;
        this.admobEnabled = admobEnabled;
        this.trackerId = trackerId;
    }

    public static void setInstance(LaunchConfig config) {
        instance = config;
    }

    public static LaunchConfig getInstance() {
        return instance;
    }

    // Ads and tracking start only after the privacy policy's approval.
    public static boolean isEnabled(Context context) {
        // Reads only privacy_policy_approved and returns false until that key is stored.
        return PrefsHelper.getBoolean(context, "privacy_policy_approved", false);
    }

    public String getAppId() {
        return appId;
    }

    public boolean isAdmobEnabled() {
        return admobEnabled;
    }

    public String getTrackerId() {
        return trackerId;
    }
}
