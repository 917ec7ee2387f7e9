/*
 * Supplies the app's version code and the privacy policy text and image for the policy and
 * settings pages.
 */
package com.draveto.module.smartapp.base;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import com.draveto.module.smartapp.R;

public class PolicyContent {

    public static int getVersionCode(Context context) {
        try {
            // If the lookup of the app's own package fails, the result is 0 instead of an
            // exception.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public static String getPolicyText(Context context) {
        return context.getString(R.string.privacy_policy);
    }

    public static Drawable getPolicyImage(Context context) {
        return context.getResources().getDrawable(R.drawable.policy_image, context.getTheme());
    }
}
