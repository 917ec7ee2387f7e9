/*
 * Stand-in for the WeChat SDK's API: WeChat can't be had here. It hands an intent's response to
 * the handler.
 */
package com.tencent.mm.sdk.openapi;

import android.content.Intent;

public class d {
    // The extra that holds the response code.
    public static final String EXTRA_ERR_CODE = "_wxapi_baseresp_errcode";

    public boolean a(String appId) {
        return true;
    }

    public boolean a(Intent intent, e handler) {
        if (intent == null || !intent.hasExtra(EXTRA_ERR_CODE)) {
            return false;
        }
        b resp = new b();
        resp.a = intent.getIntExtra(EXTRA_ERR_CODE, 0);
        handler.a(resp);
        return true;
    }
}
