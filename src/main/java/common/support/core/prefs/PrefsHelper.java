/*
 * Static wrappers over a context's default shared preferences, so every caller reads and writes
 * the same file.
 */
package common.support.core.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PrefsHelper {

    private static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        // apply writes to disk in the background but updates the in-memory values at once, so a
        // get that follows sees the new value.
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static boolean contains(Context context, String key) {
        // Reports whether the key exists at all, so a stored false still counts.
        return prefs(context).contains(key);
    }

    public static int getInt(Context context, String key, int defValue) {
        return prefs(context).getInt(key, defValue);
    }

    public static void put(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }
}
