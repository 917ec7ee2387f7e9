/*
 * Lists .apk files in the app's external backup folder, the same folder MainActivity exports into.
 */
package com.callenia.move.app.ui.activity;

import android.content.Context;

import java.io.File;

public class RecycleBinActivity extends ApkFileActivity {

    static File backupFolder(Context context) {
        return context.getExternalFilesDir("backup");
    }

    @Override
    protected File folder() {
        return backupFolder(this);
    }
}
