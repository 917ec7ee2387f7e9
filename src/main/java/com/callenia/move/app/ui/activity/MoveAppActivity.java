/*
 * Lists apps that can move between internal storage and the SD card and opens the system details
 * page for the tapped app.
 */
package com.callenia.move.app.ui.activity;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.AdapterView;

import com.callenia.move.app.R;

/**
 * extra_type 1: user apps on internal storage, 2: apps on the SD card. Android moves an app from
 * its details page.
 */
public class MoveAppActivity extends UserAppActivity {

    @Override
    protected void loadItems() {
        // Apps are kept when (flags & mask) == flags: type 2 keeps those with
        // FLAG_EXTERNAL_STORAGE set, while any other type, including the default 1, keeps apps
        // with neither flag.
        if (getIntent().getIntExtra("extra_type", 1) == 2) {
            setTitle(R.string.move_to_internal);
            addApps(ApplicationInfo.FLAG_EXTERNAL_STORAGE, ApplicationInfo.FLAG_EXTERNAL_STORAGE);
        } else {
            setTitle(R.string.move_to_sd);
            addApps(ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_EXTERNAL_STORAGE, 0);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // values holds package names in the same order as the shown labels, so position maps
        // directly to the package.
        startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", values.get(position), null)));
    }
}
