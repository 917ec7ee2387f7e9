/*
 * Counts launches for the rating prompt: each start adds one to the stored count that RateHelper
 * checks against 3.
 */
package com.draveto.module.smartapp.style.googleplayfirststyle.rating;

import android.app.Activity;

import com.draveto.module.smartapp.base.RateHelper;

import common.support.core.prefs.PrefsHelper;

public class RatingFlowHelper {
    private Activity activity;

    public void attach(Activity activity) {
        this.activity = activity;
    }

    public void start() {
        // attach must run first, because the count is read and written through the attached
        // activity.
        PrefsHelper.put(activity, RateHelper.LAUNCH_COUNT,
                PrefsHelper.getInt(activity, RateHelper.LAUNCH_COUNT, 0) + 1);
    }
}
