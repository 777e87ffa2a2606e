// Stand-in for kotlin.coroutines.jvm.internal.RestrictedContinuationImpl (internal in the stdlib; not subclassed, for
// the reason given in ContextContinuationBase): the same, with the empty context a restricted continuation has.
package continuation

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

abstract class RestrictedContinuationBase(completion: Continuation<Any?>) :
    ContextContinuationBase(completion, EmptyCoroutineContext)
