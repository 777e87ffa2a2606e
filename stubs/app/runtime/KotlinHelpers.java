// Stand-in for the shrunk Kotlin-runtime helper (s6.b_2's twin) under the name the about screen uses:
// launch = BuildersKt.launch$default in its four-argument form.
package app.runtime;

public final class KotlinHelpers {
    private KotlinHelpers() {}

    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope,
            kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block, int defaults) {
        return support.KotlinSupport.launch(scope, context, block, defaults);
    }
}
