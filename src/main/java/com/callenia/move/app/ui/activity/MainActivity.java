/*
 * Main screen that adds the main menu fragment and exports user apps or .apk files into the backup
 * folder. Both export paths build parallel lists of labels, source paths and target names. They
 * show a multi-choice dialog, copy the checked entries, then open the result page with the counts.
 */
package com.callenia.move.app.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.os.Environment;
import android.widget.Toast;

import com.callenia.move.app.R;
import com.callenia.move.app.ui.fragment.MainMenuFragment;
import com.callenia.move.app.util.FileUtils;
import com.draveto.module.smartapp.app.QXMainActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MainActivity extends QXMainActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only on a fresh start, because after recreation the fragment manager restores the
        // existing fragment and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new MainMenuFragment()).commit();
        }
    }

    public void onSubPageStarted() {
        // Enter and exit animation resource ids for a sub page, given as raw numbers.
        overridePendingTransition(2130771998, 2130772006);
    }

    public void exportSelectedApps() {
        List<String> labels = new ArrayList<>(), paths = new ArrayList<>(), names = new ArrayList<>();
        // Mask FLAG_SYSTEM with expected flags 0 keeps non-system apps, and each is saved as its
        // package name plus .apk, so a.user becomes a.user.apk.
        for (ApplicationInfo app : UserAppActivity.listApps(this, ApplicationInfo.FLAG_SYSTEM, 0)) {
            labels.add(app.loadLabel(getPackageManager()).toString());
            paths.add(app.sourceDir);
            names.add(app.packageName + ".apk");
        }
        chooseAndExport(labels, paths, names);
    }

    public void exportSelectedApks() {
        List<String> paths = new ArrayList<>(), names = new ArrayList<>();
        for (File apk : ApkFileActivity.findApks(Environment.getExternalStorageDirectory())) {
            paths.add(apk.getPath());
            names.add(apk.getName());
        }
        // The file names also serve as the dialog labels, so the same list is passed twice.
        chooseAndExport(names, paths, names);
    }

    private void chooseAndExport(List<String> labels, List<String> paths, List<String> names) {
        // Index i of checked matches index i of all three lists; the dialog's listener writes into
        // this array, and export reads it when the button is pressed.
        boolean[] checked = new boolean[labels.size()];
        new AlertDialog.Builder(this)
                .setMultiChoiceItems(labels.toArray(new String[0]), checked, (dialog, which, isChecked) -> checked[which] = isChecked)
                .setPositiveButton(R.string.export, (dialog, which) -> export(paths, names, checked))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    private void export(List<String> paths, List<String> names, boolean[] checked) {
        File backup = RecycleBinActivity.backupFolder(this);
        int selected = 0;
        int copied = 0;
        for (int i = 0; i < checked.length; i++) {
            if (checked[i]) {
                selected++;
                if (FileUtils.copyFileFromPath(paths.get(i), new File(backup, names.get(i)).getPath())) {
                    copied++;
                }
            }
        }
        // Selections are counted before this check, so no selection shows a toast instead of the
        // result page; failed copies still count as selected, so 2 checked with 1 copied passes 1
        // and 2 to the message.
        if (selected == 0) {
            Toast.makeText(this, R.string.export_none, Toast.LENGTH_SHORT).show();
            return;
        }
        startActivity(new Intent(this, ResultActivity.class)
                .putExtra("extra_title", getString(R.string.export))
                .putExtra("extra_message", getString(R.string.export_message, copied, selected, backup.getPath())));
    }
}
