// Stand-in for the shrunk Kotlin-runtime helper s6.b_2 (kotlin.jvm.internal.Intrinsics and friends, names first):
// hands each call on to the real Kotlin runtime and kotlinx.coroutines.
package s6;

public final class b_2 {
    private b_2() {}

    /** checkNotNullParameter, name first. */
    public static void i(String name, Object value) {
        runtime.Intrinsics.checkNotNullParameter(name, value);
    }

    /** checkNotNullExpressionValue, expression first. */
    public static void h(String expression, Object value) {
        runtime.Intrinsics.checkNotNullExpressionValue(expression, value);
    }

    /** throwUninitializedPropertyAccessException. */
    public static void J(String property) {
        runtime.Intrinsics.throwUninitializedPropertyAccessException(property);
    }

    /** ResultKt.throwOnFailure. */
    public static void I(Object result) {
        support.KotlinSupport.throwOnFailure(result);
    }

    /** BuildersKt.launch$default in its four-argument form. */
    public static kotlinx.coroutines.Job w(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            kotlin.jvm.functions.Function2 block, int defaults) {
        return support.KotlinSupport.launch(scope, context, block, defaults);
    }

    /** Intrinsics.areEqual */
    public static boolean a(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** Intrinsics.checkNotNull */
    public static void f(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }
}
