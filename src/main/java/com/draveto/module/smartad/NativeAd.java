/*
 * Wraps a ready ad view and puts it into a container as its only child, removing whatever the
 * container held.
 */
package com.draveto.module.smartad;

import android.view.View;
import android.view.ViewGroup;

public class NativeAd {
    private final View adView;

    public NativeAd(View adView) {
        this.adView = adView;
    }

    public void show(ViewGroup container) {
        container.removeAllViews();
        container.addView(adView);
    }
}
