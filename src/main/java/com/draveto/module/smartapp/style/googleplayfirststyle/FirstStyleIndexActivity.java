/*
 * Entry screen that gates the app behind privacy-policy consent. onCreate hides the action bar,
 * sets the index layout and initializes ads. onStart forwards straight to the main activity named
 * by LaunchConfig when approval is already stored in prefs. Otherwise it shows the policy text and
 * image with a PrivacyPolicyDialog: agreeing stores approval and forwards, and declining closes
 * the screen.
 */
package com.draveto.module.smartapp.style.googleplayfirststyle;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import common.support.core.prefs.PrefsHelper;
import com.draveto.module.smartad.AdHelper;
import com.draveto.module.smartapp.base.LaunchConfig;
import com.draveto.module.smartapp.base.PolicyContent;

public class FirstStyleIndexActivity extends AppCompatActivity {
    protected void launchMainActivity() {
        startActivity(new Intent(this, LaunchConfig.getInstance().mainActivityClass));
    }

    protected void launchMainAndFinish() {
        launchMainActivity();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window feature is requested before super.onCreate and setContentView, since Android
        // accepts feature requests only before content is added.
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.hide();
        }
        super.onCreate(savedInstanceState);

        setContentView(LayoutIds.layoutIndex);
        AdHelper.initialize();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Carry the old agreement flag over to the approved flag.
        if (PrefsHelper.contains(getApplicationContext(), "privacy_policy_agreed")) {
            PrefsHelper.putBoolean(getApplicationContext(), "privacy_policy_approved", true);
        }

        if (PrefsHelper.getBoolean(getApplicationContext(), "privacy_policy_approved", false)) {
            launchMainAndFinish();
        } else {
            ((TextView) findViewById(ViewIds.policyText)).setText(PolicyContent.getPolicyText(getApplicationContext()));
            ((ImageView) findViewById(ViewIds.policyImage)).setImageDrawable(PolicyContent.getPolicyImage(getApplicationContext()));

            // Reuses a dialog that the fragment manager already holds under this tag, such as one
            // restored after recreation, and rebinds its listener so its callbacks reach this
            // activity instance.
            PrivacyPolicyDialog shown = (PrivacyPolicyDialog) getSupportFragmentManager().findFragmentByTag("privacyPolicy");
            PrivacyPolicyDialog dialog = shown != null ? shown : new PrivacyPolicyDialog();
            dialog.setListener(new PrivacyPolicyDialog.PrivacyPolicyListener() {
                @Override
                public void onAgree() {
                    PrefsHelper.putBoolean(getApplicationContext(), "privacy_policy_approved", true);
                    launchMainAndFinish();
                }

                @Override
                public void onDecline() {
                    finish();
                }
            });
            // Only a newly made dialog is shown, so a restored one is not stacked under a second
            // copy.
            if (shown == null) {
                dialog.show(getSupportFragmentManager(), "privacyPolicy");
            }
        }

    }
}
