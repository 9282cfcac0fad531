/*
 * Stand-in for the Google Mobile Ads SDK, which no reachable registry serves. It shows no ads and
 * loads nothing; initialize reports at once that no ad adapter was started, so the app's own
 * start-up code runs as it would with the real SDK.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // The listener runs before initialize returns, whereas the real SDK calls it later, once
        // initialization finishes.
        listener.onInitializationComplete(Collections::emptyMap);
    }
}
