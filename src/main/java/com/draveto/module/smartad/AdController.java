/*
 * Base for ad providers. init stores the configuration, attach binds the current activity, and
 * release drops it. Subclasses implement loading, preloading, native ads and the splash, and
 * report back through the two listeners with a ready flag.
 */
package com.draveto.module.smartad;

import android.app.Activity;

import java.util.List;

public abstract class AdController {

    public interface NativeAdListener {
        void onNativeAdLoaded(boolean ready, List<NativeAd> ads);
    }

    public interface SplashListener {
        void onSplashFinished(boolean ready);
    }

    protected AdInitInfo initInfo;
    protected Activity activity;

    public void init(AdInitInfo initInfo) {
        this.initInfo = initInfo;
    }

    public void attach(Activity activity) {
        this.activity = activity;
    }

    /**
     * Same as attach.
     */
    public void setActivity(Activity activity) {
        attach(activity);
    }

    public void release() {
        activity = null;
    }

    public abstract void load();

    public abstract void preload();

    public abstract void loadNativeAd(String placement, NativeAdListener listener);

    public abstract void showSplash(SplashListener listener);
}
