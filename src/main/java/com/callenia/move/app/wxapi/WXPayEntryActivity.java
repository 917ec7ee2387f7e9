/*
 * Activity in the app's wxapi package that takes all of its behavior unchanged from
 * QXWXPayEntryActivity.
 */
package com.callenia.move.app.wxapi;

import com.draveto.module.smartapp.app.QXWXPayEntryActivity;

public class WXPayEntryActivity extends QXWXPayEntryActivity {
}
