// Stand-in for kotlin.jvm.internal.Intrinsics as navigation-ui's inlined code calls it here (name before value):
// hands on to support.KotlinSupport.
package app.checks;

import support.KotlinSupport;

public final class Intrinsics {
    private Intrinsics() {}

    public static void checkParameter(String name, Object value) {
        KotlinSupport.checkParameterNotNull(name, value);
    }

    public static void checkNotNull(Object value) {
        KotlinSupport.checkNotNull(value);
    }
}
