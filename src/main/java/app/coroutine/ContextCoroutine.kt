/*
 * Runs block once on receiver under the given context, with state stepping 0, 1, 2: the first
 * resume starts block, a second returns its result, and any later resume fails.
 */
package app.coroutine

import continuation.ContextContinuationBase
import support.KotlinSupport
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

class ContextCoroutine(
    completion: Continuation<Any?>,
    context: CoroutineContext,
    val block: (Any?, Continuation<Any?>) -> Any?,
    val receiver: Any?
) : ContextContinuationBase(completion, context) {
    var state = 0
    override fun invokeSuspend(result: Any?): Any? =
        when (state) {
            0 -> {
                state = 1
                KotlinSupport.throwOnFailure(result)
                // If block suspends, it later resumes this object in state 1.
                block(receiver, this)
            }
            1 -> {
                state = 2
                KotlinSupport.throwOnFailure(result)
                result
            }
            else -> error("This coroutine had already completed")
        }
}
