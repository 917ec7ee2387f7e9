/*
 * Subclass of BaseActivity that adds no members of its own.
 */
package com.draveto.module.smartapp.app;

import com.draveto.module.smartapp.base.BaseActivity;

public class QXWXEntryActivity extends BaseActivity {
}
