/*
 * Lists the names of .apk files found under a folder, which is external storage unless a subclass
 * overrides folder(); findApks is also used for export.
 */
package com.callenia.move.app.ui.activity;

import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ApkFileActivity extends UserAppActivity {

    @Override
    protected void loadItems() {
        for (File apk : findApks(folder())) {
            labels.add(apk.getName());
        }
    }

    protected File folder() {
        return Environment.getExternalStorageDirectory();
    }

    /**
     * Walks dir depth first and sorts each level by path, so the order is stable; a null or
     * unreadable dir gives an empty list, and the suffix check is case-sensitive.
     */
    static List<File> findApks(File dir) {
        List<File> apks = new ArrayList<>();
        File[] files = dir == null ? null : dir.listFiles();
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                if (file.isDirectory()) {
                    apks.addAll(findApks(file));
                } else if (file.getName().endsWith(".apk")) {
                    apks.add(file);
                }
            }
        }
        return apks;
    }
}
