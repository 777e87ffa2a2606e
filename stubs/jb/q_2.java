// Stand-in for the shrunk Kotlin-runtime name jb.q_2: kotlin.jvm.internal.Reflection (a = getOrCreateKotlinClass).
package jb;

public final class q_2 {
    private q_2() {}

    public static kotlin.reflect.KClass a(Class<?> type) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type);
    }
}
