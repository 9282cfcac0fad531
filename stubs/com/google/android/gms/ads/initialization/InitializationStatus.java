/*
 * Stand-in for the Google Mobile Ads SDK type (see MobileAds in stubs/): the state of each ad
 * adapter after initialisation, by adapter name.
 */
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    /**
     * Values are Object here; the real SDK map holds AdapterStatus values.
     */
    Map<String, Object> getAdapterStatusMap();
}
