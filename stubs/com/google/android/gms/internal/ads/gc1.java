// Stand-in for the ads SDK's shrunk internal gc1 (not served here): l(v) is a finished task holding v.
package com.google.android.gms.internal.ads;

public final class gc1 {
    private gc1() {}

    public static h5.o_2 l(Object value) {
        return new h5.o_2() {};
    }
}
