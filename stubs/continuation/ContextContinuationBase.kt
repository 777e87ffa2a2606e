// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl(completion, context) (internal in the stdlib). Not a
// subclass of it, even through Java: Kotlin would still see its Result-typed invokeSuspend and resumeWith as
// unimplemented beside the callers' invokeSuspend(Any?). It does the same job: hands invokeSuspend the raw result
// (a failure as Kotlin's internal Failure, which throwOnFailure reads), then resumes the completion unless suspended.
package continuation

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import support.KotlinSupport

abstract class ContextContinuationBase(
    private val completion: Continuation<Any?>,
    override val context: CoroutineContext,
) : Continuation<Any?> {
    protected abstract fun invokeSuspend(result: Any?): Any?

    final override fun resumeWith(result: Result<Any?>) {
        val outcome: Result<Any?> = try {
            val raw = result.exceptionOrNull()?.let { KotlinSupport.createFailure(it) } ?: result.getOrNull()
            val value = invokeSuspend(raw)
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // Resumes the completion directly, with no releaseIntercepted and no stdlib unwinding
        // loop.
        completion.resumeWith(outcome)
    }
}
