/*
 * Stand-in for the AdMob ad provider: the AdMob service can't be had here. It serves placeholders.
 */
package com.draveto.module.smartad.admob;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.draveto.module.smartad.AdController;
import com.draveto.module.smartad.NativeAd;

import java.util.Collections;

public class AdmobAdProvider extends AdController {

    // The launch's load shows the splash ad.
    @Override
    public void load() {
        activity.startActivity(new Intent(activity, SplashActivity.class));
    }

    @Override
    public void preload() {
    }

    @Override
    public void loadNativeAd(String placement, NativeAdListener listener) {
        TextView adView = new TextView(activity);
        adView.setText("Ad: " + placement);
        adView.setBackgroundColor(Color.rgb(255, 236, 179));
        listener.onNativeAdLoaded(true, Collections.singletonList(new NativeAd(adView)));
    }

    // The splash layout is the placeholder.
    @Override
    public void showSplash(SplashListener listener) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> listener.onSplashFinished(true), 1500);
    }
}
