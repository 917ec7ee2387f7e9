/*
 * Reuses the settings page but shows the thanks_text string instead.
 */
package com.callenia.move.app.ui.activity;

import com.callenia.move.app.R;

public class ThanksActivity extends SettingsActivity {

    @Override
    protected String text() {
        return getString(R.string.thanks_text);
    }
}
