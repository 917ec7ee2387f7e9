/*
 * Static holder of the active ad provider. setInitInfo must run before init, which creates the
 * configured provider class by reflection. disableAds replaces it with DefaultAdProvider using the
 * same info, and the ready flag records whether ads are already loaded for this launch.
 */
package com.draveto.module.smartad;

import android.content.Context;

public class AdHelper {
    private static AdInitInfo initInfo;
    private static AdController instance;
    private static boolean ready;

    public static void setInitInfo(AdInitInfo info) {
        initInfo = info;
    }

    public static AdInitInfo getInitInfo() {
        return initInfo;
    }

    public static void init(Context context) {
        try {
            // The provider class needs an accessible no-argument constructor; any reflection
            // failure is rethrown as IllegalStateException.
            instance = initInfo.adProviderClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        instance.init(initInfo);
        ready = false;
    }

    public static AdController getInstance() {
        return instance;
    }

    /**
     * Clears the old provider's activity before the swap, so every later getInstance call returns
     * the no-ad provider.
     */
    public static void disableAds(Context context) {
        instance.release();
        instance = new DefaultAdProvider();
        instance.init(initInfo);
    }

    public static void release(Context context) {
        instance.release();
    }

    // A new launch, its ads not loaded yet.
    public static void initialize() {
        ready = false;
    }

    public static boolean isReady() {
        return ready;
    }

    // This launch's ads are loaded, so later screens skip loading.
    public static void reset() {
        ready = true;
    }

    public static void preload() {
        instance.preload();
    }
}
