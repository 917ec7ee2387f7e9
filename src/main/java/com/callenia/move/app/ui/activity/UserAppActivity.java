/*
 * Base list page. onCreate fills labels and values through loadItems, then binds labels to the
 * list and uses the text view as its empty view. Subclasses override loadItems to choose the rows
 * and onItemClick to act on a tap; listApps is the shared filter over installed apps.
 */
package com.callenia.move.app.ui.activity;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.callenia.move.app.R;
import com.callenia.move.app.ui.widget.AtMostListView;
import com.draveto.module.smartapp.app.QXActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The user apps; the other list pages extend it.
 */
public class UserAppActivity extends QXActivity implements AdapterView.OnItemClickListener {
    /**
     * Row text as shown; on app pages, index i pairs with values index i.
     */
    protected final List<String> labels = new ArrayList<>();
    // The apps' package names.
    protected final List<String> values = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loaded before the layout, so a title set here reaches the bar.
        loadItems();
        setContentView(R.layout.page);
        AtMostListView list = findViewById(R.id.list);
        list.setEmptyView(findViewById(R.id.text));
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, labels));
        list.setOnItemClickListener(this);
    }

    protected void loadItems() {
        addApps(ApplicationInfo.FLAG_SYSTEM, 0);
    }

    /**
     * Appends to both lists together, which keeps labels and values aligned.
     */
    protected void addApps(int mask, int flags) {
        for (ApplicationInfo app : listApps(this, mask, flags)) {
            labels.add(app.loadLabel(getPackageManager()).toString());
            values.add(app.packageName);
        }
    }

    static List<ApplicationInfo> listApps(Context context, int mask, int flags) {
        PackageManager pm = context.getPackageManager();
        List<ApplicationInfo> apps = new ArrayList<>();
        for (ApplicationInfo app : pm.getInstalledApplications(0)) {
            // An app is kept only when its masked bits equal flags exactly: mask FLAG_SYSTEM with
            // flags 0 keeps non-system apps, and with flags FLAG_SYSTEM it keeps system apps.
            if ((app.flags & mask) == flags) {
                apps.add(app);
            }
        }
        // Sorts by the display label from the package manager, not by package name.
        apps.sort(new ApplicationInfo.DisplayNameComparator(pm));
        return apps;
    }

    /**
     * Tapping a row does nothing on this base page.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }
}
