/*
 * Main screen that starts a rating flow attached to itself on creation. On back press it offers
 * the rate dialog for the exit-app condition and falls through to normal back handling only when
 * no dialog is shown.
 */
package com.draveto.module.smartapp.style.googleplayfirststyle;

import android.os.Bundle;

import com.draveto.module.smartapp.style.googleplayfirststyle.rating.RatingFlowHelper;

public class FirstStyleMainActivity extends FirstStyleBaseActivity {
    @Override
    public void onBackPressed() {
        if (showRateDialogIfEligible("rate_condition_exit_app")) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        RatingFlowHelper ratingFlow = new RatingFlowHelper();
        ratingFlow.attach(this);
        ratingFlow.start();
    }
}
