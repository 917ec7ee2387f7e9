/*
 * Application base that configures the shared ad and tracking helpers at process start, using a
 * LaunchConfig supplied by the subclass. onCreate installs that config first, then sets up ads,
 * then tracking. It then applies a stored ads-off choice and records the version code of the first
 * install once. onTerminate releases the two helpers in the reverse order.
 */
package com.draveto.module.smartapp.app;

import android.app.Application;

import com.draveto.module.smartad.AdHelper;
import com.draveto.module.smartad.AdInitInfo;
import com.draveto.module.smartad.DefaultAdProvider;
import com.draveto.module.smartad.admob.AdmobAdProvider;
import com.draveto.module.smartapp.base.LaunchConfig;
import com.draveto.module.smartapp.base.PolicyContent;
import common.support.core.prefs.PrefsHelper;
import common.support.core.tracker.DefaultTracker;
import common.support.core.tracker.TrackerHelper;
import common.support.core.tracker.TrackerInitInfo;

public abstract class QXApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        // Must run first, because the ad and tracker setup below read LaunchConfig.getInstance().
        LaunchConfig.setInstance(getAppConfig());

        // ad impl
        AdInitInfo adInitInfo = new AdInitInfo();
        adInitInfo.appId = LaunchConfig.getInstance().getAppId();
        // The AdMob provider is registered only when the config enables it; otherwise the default
        // provider is used.
        adInitInfo.adProviderClass = LaunchConfig.getInstance().isAdmobEnabled() ? AdmobAdProvider.class : DefaultAdProvider.class;
        AdHelper.setInitInfo(adInitInfo);
        AdHelper.init(this);

        // tracker impl
        TrackerInitInfo trackerInitInfo = new TrackerInitInfo();
        LaunchConfig.getInstance().getTrackerId();
        trackerInitInfo.trackerClass = DefaultTracker.class;
        trackerInitInfo.appId = LaunchConfig.getInstance().getAppId();
        trackerInitInfo.trackerKey = LaunchConfig.getInstance().trackerKey;
        TrackerHelper.setInitInfo(trackerInitInfo);
        TrackerHelper.init(this);

        // A missing preference counts as enabled, so ads are turned off only after a stored false.
        // This step runs after AdHelper.init.
        final boolean adsEnabled = PrefsHelper.getBoolean(this, "ads_enabled", true);
        if (!adsEnabled) {
            AdHelper.disableAds(this);
        }

        // First time install version code.
        if (!PrefsHelper.contains(this, "first_install_version_code")) {
            PrefsHelper.put(this, "first_install_version_code",
                    PolicyContent.getVersionCode(this));
        }
    }

    @Override
    public void onTerminate() {
        TrackerHelper.release(this);
        AdHelper.release(this);

        super.onTerminate();
    }

    /**
     * Subclasses supply the config, which is read at the start of onCreate.
     */
    public abstract LaunchConfig getAppConfig();
}
