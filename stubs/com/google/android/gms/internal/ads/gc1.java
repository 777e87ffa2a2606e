// Stand-in for the ads SDK's shrunk internal gc1 (not served here): l(v) is a finished task holding v.
package com.google.android.gms.internal.ads;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class gc1 {
    private gc1() {}

    public static Task<Object> l(Object value) {
        return Tasks.forResult(value);
    }
}
