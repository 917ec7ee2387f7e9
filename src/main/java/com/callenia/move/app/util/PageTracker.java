/*
 * Process-wide singleton that reports page_start and page_end analytics events, using the page tag
 * as the label.
 */
package com.callenia.move.app.util;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

public class PageTracker {
    private static PageTracker instance;

    private final Context context;

    private PageTracker(Context context) {
        this.context = context;
    }

    /**
     * Keeps the application context rather than the caller's, so the static instance holds no
     * activity; every call after the first ignores its context argument.
     */
    public static synchronized PageTracker getInstance(Context context) {
        if (instance == null) {
            instance = new PageTracker(context.getApplicationContext());
        }
        return instance;
    }

    public void onPageCreate(String tag) {
        MobclickAgent.onEvent(context, "page_start", tag);
    }

    public void onPageDestroy(String tag) {
        MobclickAgent.onEvent(context, "page_end", tag);
    }
}
