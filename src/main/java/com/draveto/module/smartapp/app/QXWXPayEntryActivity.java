/*
 * Base for WXPayEntryActivity that adds nothing to BaseActivity.
 */
package com.draveto.module.smartapp.app;

import com.draveto.module.smartapp.base.BaseActivity;

public class QXWXPayEntryActivity extends BaseActivity {
}
