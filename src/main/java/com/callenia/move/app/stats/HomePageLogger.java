/*
 * Sends an analytics event through MobclickAgent with the integer as its label, so 3 becomes "3".
 */
package com.callenia.move.app.stats;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

public class HomePageLogger {

    public static void logEvent(Context context, String event, int number) {
        MobclickAgent.onEvent(context, event, String.valueOf(number));
    }
}
