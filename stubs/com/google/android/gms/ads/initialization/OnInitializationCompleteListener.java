/*
 * Stand-in for the Google Mobile Ads SDK type (see MobileAds in stubs/): told when initialisation
 * has finished.
 */
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
