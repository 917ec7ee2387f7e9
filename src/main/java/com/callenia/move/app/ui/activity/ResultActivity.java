/*
 * Shows a result page with an optional title and message taken from the launching intent, then
 * fills an ad slot with a native ad once one loads. onCreate sets the layout before setupViews
 * looks up views, and the ad callback showNativeAd runs later against the same layout. Page
 * creation and destruction are reported to PageTracker under the class name. Both exits, the
 * system back key and the action bar's back button, play the same transition pair.
 */
package com.callenia.move.app.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.callenia.move.app.ui.widget.ActionBar;
import com.callenia.move.app.util.PageTracker;
import com.draveto.module.smartad.NativeAd;
import com.draveto.module.smartapp.app.QXActivity;

import java.util.List;

public class ResultActivity extends QXActivity implements View.OnClickListener {

    private static final String TAG = ResultActivity.class.getSimpleName();

    private Context appContext;

    private String title;
    private String message;

    @Override
    public void onBackPressed() {

        // When the rating dialog is shown it consumes the back press, so the activity stays open
        // and no exit transition plays.
        if (showRateDialogIfEligible("rate_condition_exit_result_activity")) {
            return;
        }

        super.onBackPressed();
        overridePendingTransition(2130771997, 2130772007);
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }

        switch (view.getId()) {

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        appContext = getApplicationContext();

        PageTracker.getInstance(appContext).onPageCreate(TAG);

        // Must come before setupViews and the ad callback, since both look up views in this
        // layout.
        setContentView(2131427361);

        Intent intent = getIntent();
        // Without an intent there is nothing to show, so the page closes before any ad request;
        // onDestroy still reports the page because appContext is already set.
        if (intent == null) {
            finish();
            return;
        }

        title = intent.getStringExtra("extra_title");
        message = intent.getStringExtra("extra_message");

        setupViews();

        getAdController().loadNativeAd("ad_native_result_page",
                (ready, containerList) -> showNativeAd(ready, containerList));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        PageTracker.getInstance(appContext).onPageDestroy(TAG);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    private void setupViews() {
        ActionBar actionBar = findViewById(2131230784);
        actionBar.backButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                finish();
                overridePendingTransition(2130771997, 2130772007);
            }
        });

        // Absent or empty extras leave the layout's own text in place.
        if (!TextUtils.isEmpty(title)) {
            actionBar.titleView.setText(title);
        }

        if (!TextUtils.isEmpty(message)) {
            TextView tvMessage = findViewById(2131231116);
            tvMessage.setText(message);
        }
    }

    private void showNativeAd(boolean ready, List<NativeAd> containers) {
        // Only the first NativeAd in the list is shown; a not-ready result or a null or empty list
        // leaves the ad slot as laid out.
        if (!ready || containers == null || containers.size() < 1) {
            return;
        }

        NativeAd container = containers.get(0);
        ViewGroup layout = findViewById(2131230818);
        container.show(layout);
    }
}
