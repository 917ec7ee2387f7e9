/*
 * Splash screen that shows a splash ad from a newly built AdmobAdProvider and closes itself when
 * the ad flow reports back. The provider receives the shared init info from AdHelper and this
 * activity before showSplash is called.
 */
package com.draveto.module.smartad.admob;

import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.draveto.module.smartad.AdHelper;

public class SplashActivity extends AppCompatActivity {

    /**
     * Back is swallowed so the splash cannot be skipped; only the ad callback closes it.
     */
    @Override
    public void onBackPressed() {
        // do nothing.
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is added, so this call comes before
        // super.onCreate and setContentView.
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR);

        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        super.onCreate(savedInstanceState);

        setContentView(AdmobLayout.splash);

        AdmobAdProvider controller = new AdmobAdProvider();
        controller.init(AdHelper.getInitInfo());
        controller.setActivity(this);
        controller.showSplash((ready) -> finishSplash(ready));
    }

    /**
     * Finishes whether or not the ad was ready.
     */
    private void finishSplash(boolean ready) {
        finish();
    }
}
