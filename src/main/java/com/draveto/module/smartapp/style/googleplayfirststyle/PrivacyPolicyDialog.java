/*
 * Non-cancelable dialog that shows the privacy policy text and reports agree or decline to a
 * listener.
 */
package com.draveto.module.smartapp.style.googleplayfirststyle;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.draveto.module.smartapp.R;
import com.draveto.module.smartapp.base.PolicyContent;

public class PrivacyPolicyDialog extends DialogFragment {

    public interface PrivacyPolicyListener {
        void onAgree();

        void onDecline();
    }

    /**
     * setListener must run before either button is pressed, because both button handlers call this
     * listener directly.
     */
    private PrivacyPolicyListener listener;

    public void setListener(PrivacyPolicyListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // With cancel off, back and outside touches cannot dismiss the dialog, so only the two
        // buttons close it.
        setCancelable(false);
        return new AlertDialog.Builder(requireActivity())
                .setMessage(PolicyContent.getPolicyText(requireContext()))
                .setPositiveButton(R.string.agree, (dialog, which) -> listener.onAgree())
                .setNegativeButton(R.string.decline, (dialog, which) -> listener.onDecline())
                .create();
    }
}
