/*
 * Shows one text page: settings_text filled with the app's version code and the privacy policy
 * text; subclasses swap in other text by overriding text().
 */
package com.callenia.move.app.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.callenia.move.app.R;
import com.draveto.module.smartapp.app.QXActivity;
import com.draveto.module.smartapp.base.PolicyContent;

public class SettingsActivity extends QXActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page);
        ((TextView) findViewById(R.id.text)).setText(text());
    }

    protected String text() {
        return getString(R.string.settings_text, PolicyContent.getVersionCode(this), PolicyContent.getPolicyText(this));
    }
}
