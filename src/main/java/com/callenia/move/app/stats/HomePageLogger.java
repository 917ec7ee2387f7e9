package com.callenia.move.app.stats;

import android.content.Context;

import com.umeng.a.a_2;

public class HomePageLogger {

    public static void logEvent(Context context, String event, int number) {
        a_2.a(context, event, String.valueOf(number));
    }
}
