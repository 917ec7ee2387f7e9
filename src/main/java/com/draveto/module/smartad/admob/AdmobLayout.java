/*
 * Exposes the ad module's splash layout id as a constant.
 */
package com.draveto.module.smartad.admob;

import com.draveto.module.smartad.R;

public class AdmobLayout {
    public static final int splash = R.layout.admob_splash;
}
