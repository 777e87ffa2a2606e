// Stand-in for the Google Mobile Ads SDK's shrunk internal qr0 (the ads SDK is not served here): c0 checks a value is not null.
package com.google.android.gms.internal.ads;

public final class qr0 {
    private qr0() {
    }

    public static void c0(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
