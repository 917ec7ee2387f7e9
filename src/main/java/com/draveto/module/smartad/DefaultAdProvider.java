package com.draveto.module.smartad;

/**
 * The provider when AdMob is off or ads are disabled: it has no ads.
 */
public class DefaultAdProvider extends AdController {

    @Override
    public void load() {
    }

    @Override
    public void preload() {
    }

    @Override
    public void loadNativeAd(String placement, NativeAdListener listener) {
        listener.onNativeAdLoaded(false, null);
    }

    @Override
    public void showSplash(SplashListener listener) {
        listener.onSplashFinished(false);
    }
}
