// Stand-in for the shrunk Kotlin-runtime helper j7.e1_2 (n = kotlin.LazyKt.lazy, synchronized).
package j7;

import kotlin.jvm.functions.Function0;

public final class e1_2 {
    private e1_2() {}

    /** lazy(initializer) */
    @SuppressWarnings("unchecked")
    public static xa.c_2 n(Function0 initializer) {
        final kotlin.Lazy<Object> lazy = kotlin.LazyKt.lazy(initializer);
        return new xa.c_2() {
            @Override
            public Object getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }
}
