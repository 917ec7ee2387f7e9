/*
 * Lists only apps whose FLAG_SYSTEM bit is set, sorted by display name.
 */
package com.callenia.move.app.ui.activity;

import android.content.pm.ApplicationInfo;

public class SystemAppActivity extends UserAppActivity {

    @Override
    protected void loadItems() {
        addApps(ApplicationInfo.FLAG_SYSTEM, ApplicationInfo.FLAG_SYSTEM);
    }
}
