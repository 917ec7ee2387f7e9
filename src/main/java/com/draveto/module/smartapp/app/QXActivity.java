/*
 * Base for app screens such as ResultActivity; it adds nothing to FirstStyleBaseActivity.
 */
package com.draveto.module.smartapp.app;

import com.draveto.module.smartapp.style.googleplayfirststyle.FirstStyleBaseActivity;

public class QXActivity extends FirstStyleBaseActivity {
}
