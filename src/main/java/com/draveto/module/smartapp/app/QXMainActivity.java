/*
 * Subclass of FirstStyleMainActivity that adds no members of its own.
 */
package com.draveto.module.smartapp.app;

import com.draveto.module.smartapp.style.googleplayfirststyle.FirstStyleMainActivity;

public class QXMainActivity extends FirstStyleMainActivity {

}
