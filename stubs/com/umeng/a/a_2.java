/*
 * Stand-in for Umeng statistics, which can't be had here: it logs each event.
 */
package com.umeng.a;

import android.content.Context;
import android.util.Log;

public class a_2 {
    public static final String TAG = "Umeng";

    public static void a(Context context, String eventId) {
        Log.i(TAG, eventId);
    }

    public static void a(Context context, String eventId, String label) {
        Log.i(TAG, eventId + ": " + label);
    }
}
