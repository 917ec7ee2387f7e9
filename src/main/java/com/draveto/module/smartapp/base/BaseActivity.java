/*
 * Wires an ad controller and a tracker controller, fetched from their helpers, into each
 * subclass's lifecycle. Both attach in onCreate. When LaunchConfig is enabled for the activity,
 * ads load or preload and tracking starts, guarded by flags that the helpers hold. onDestroy stops
 * and releases both before the superclass teardown.
 */
package com.draveto.module.smartapp.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import common.support.core.tracker.TrackerController;
import common.support.core.tracker.TrackerHelper;
import com.draveto.module.smartad.AdController;
import com.draveto.module.smartad.AdHelper;

/**
 * Base activity that attaches the ad and tracker controllers to its lifecycle.
 */
public abstract class BaseActivity extends AppCompatActivity {
    private final AdController adController = AdHelper.getInstance();
    private final TrackerController trackerController = TrackerHelper.getInstance();

    public AdController getAdController() {
        return adController;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adController.attach(this);
        trackerController.attach(this);

        if (LaunchConfig.isEnabled(this)) {
            if (!AdHelper.isReady()) {
                adController.load();
                AdHelper.reset();
            }
            AdHelper.preload();

            if (!TrackerHelper.isStarted()) {
                trackerController.start();
                TrackerHelper.markStarted();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Teardown runs in the reverse of the attach order used in onCreate.
        trackerController.stop();
        adController.release();

        super.onDestroy();
    }
}
