/*
 * Exposes the policy text and image view ids as constants.
 */
package com.draveto.module.smartapp.style.googleplayfirststyle;

import com.draveto.module.smartapp.R;

public class ViewIds {
    public static final int policyText = R.id.policy_text;
    public static final int policyImage = R.id.policy_image;
}
