/*
 * Subclass of FirstStyleIndexActivity that adds no members of its own.
 */
package com.draveto.module.smartapp.app;

import com.draveto.module.smartapp.style.googleplayfirststyle.FirstStyleIndexActivity;

public class QXIndexActivity extends FirstStyleIndexActivity {
}
