/*
 * Plain holder of the ad app id and the provider class that AdHelper instantiates.
 */
package com.draveto.module.smartad;

public class AdInitInfo {
    public String appId;
    public Class<? extends AdController> adProviderClass;
}
