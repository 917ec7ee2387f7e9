/*
 * Exposes the index page layout id as a constant.
 */
package com.draveto.module.smartapp.style.googleplayfirststyle;

import com.draveto.module.smartapp.R;

public class LayoutIds {
    public static final int layoutIndex = R.layout.qx_index;
}
