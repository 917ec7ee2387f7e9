/*
 * Menu actions that leave the app by intent: view the store page, share a store link, or start a
 * feedback mail. Each goes through start, which swallows ActivityNotFoundException, so on a device
 * with no matching app nothing happens.
 */
package com.draveto.module.smartapp.style.googleplayfirststyle;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.draveto.module.smartapp.R;
import com.draveto.module.smartapp.base.PolicyContent;

public class MenuActions {

    private static Uri storePage(Activity activity) {
        return Uri.parse("market://details?id=" + activity.getPackageName());
    }

    private static void start(Activity activity, Intent intent) {
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No app here handles it.
        }
    }

    public static void checkUpdate(Activity activity) {
        start(activity, new Intent(Intent.ACTION_VIEW, storePage(activity)));
    }

    public static void rateApp(Activity activity) {
        // Opens the same store page as checkUpdate.
        checkUpdate(activity);
    }

    public static void shareApp(Activity activity) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.share_text, storePage(activity)));
        start(activity, Intent.createChooser(send, null));
    }

    public static void sendFeedback(Activity activity) {
        // The subject is the app label plus the version code, so label X at version 1 gives "X 1";
        // a bare mailto: leaves the recipient for the user to fill in.
        String subject = activity.getApplicationInfo().loadLabel(activity.getPackageManager())
                + " " + PolicyContent.getVersionCode(activity);
        start(activity, new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                .putExtra(Intent.EXTRA_SUBJECT, subject));
    }
}
