/*
 * Adds a rate prompt that shows a RateUsDialog when RateHelper allows it for the given tag, and
 * reports whether it was shown.
 */
package com.draveto.module.smartapp.style.googleplayfirststyle;

import com.draveto.module.smartapp.base.BaseActivity;
import com.draveto.module.smartapp.base.RateHelper;

public class FirstStyleBaseActivity extends BaseActivity {
    public boolean showRateDialogIfEligible(String tag) {
        if (RateHelper.shouldShowRateDialog(this, tag)) {
            new RateUsDialog().show(getSupportFragmentManager(), "rateUsDialog");
            return true;
        }
        return false;
    }
}
