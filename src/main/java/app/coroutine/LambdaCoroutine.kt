/*
 * Runs the same three-step state machine as ContextCoroutine but on RestrictedContinuationBase,
 * which takes no CoroutineContext; block runs once with receiver and this as its continuation.
 */
package app.coroutine

import continuation.RestrictedContinuationBase
import support.KotlinSupport
import kotlin.coroutines.Continuation

class LambdaCoroutine(
    val receiver: Any?,
    completion: Continuation<Any?>,
    val block: (Any?, Continuation<Any?>) -> Any?
) : RestrictedContinuationBase(completion) {
    var state = 0
    override fun invokeSuspend(result: Any?): Any? =
        when (state) {
            0 -> {
                state = 1
                KotlinSupport.throwOnFailure(result)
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
