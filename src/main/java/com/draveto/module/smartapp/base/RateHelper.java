/*
 * Decides when to show the rating prompt, using a launch counter in preferences and a shown marker
 * for each tag.
 */
package com.draveto.module.smartapp.base;

import android.content.Context;

import common.support.core.prefs.PrefsHelper;

public class RateHelper {
    public static final String LAUNCH_COUNT = "rate_launch_count";

    // True at most once per tag, from the third launch on.
    public static boolean shouldShowRateDialog(Context context, String tag) {
        String shownKey = "rate_dialog_shown_" + tag;
        if (PrefsHelper.getInt(context, LAUNCH_COUNT, 0) < 3 || PrefsHelper.contains(context, shownKey)) {
            return false;
        }
        // The marker is written before returning true, so later calls for this tag return false; a
        // launch count of 3 with no marker gives true exactly once.
        PrefsHelper.putBoolean(context, shownKey, true);
        return true;
    }
}
