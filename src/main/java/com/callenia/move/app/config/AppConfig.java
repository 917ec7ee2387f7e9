/*
 * Reads a single string from the application's manifest meta-data and converts any stored value
 * type to its string form.
 */
package com.callenia.move.app.config;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * The app's config values: the manifest's meta-data, null when absent.
 */
public class AppConfig {

    public static String getValue(Context context, String key) {
        try {
            Bundle values = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            Object value = values == null ? null : values.get(key);
            // A failed package lookup, a missing meta-data bundle or a missing key all give null;
            // a boolean or number entry comes back through toString, so true becomes "true".
            return value == null ? null : value.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
