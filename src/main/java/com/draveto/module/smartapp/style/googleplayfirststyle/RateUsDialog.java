/*
 * Asks the user to rate the app: rate opens the store page through MenuActions, and later only
 * closes the dialog.
 */
package com.draveto.module.smartapp.style.googleplayfirststyle;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.draveto.module.smartapp.R;

public class RateUsDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // requireActivity is called when the button is clicked, so the fragment must still be
        // attached then.
        return new AlertDialog.Builder(requireActivity())
                .setMessage(R.string.rate_message)
                .setPositiveButton(R.string.rate, (dialog, which) -> MenuActions.rateApp(requireActivity()))
                .setNegativeButton(R.string.later, null)
                .create();
    }
}
