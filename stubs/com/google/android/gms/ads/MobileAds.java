// Stand-in for Google Mobile Ads' MobileAds (the ads SDK is not served here): counts the initialisations; no
// network is used.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private static int initializations;

    private MobileAds() {}

    public static void initialize(Context context) {
        // Only counts; the real call initialises the SDK.
        initializations++;
    }

    public static int getInitializations() {
        return initializations;
    }
}
