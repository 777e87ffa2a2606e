// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under the name this tree uses.
package suspending;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class SuspendLambdaBase extends SuspendLambda {
    @SuppressWarnings("unchecked")
    protected SuspendLambdaBase(int arity, Continuation<?> completion) {
        super(arity, (Continuation<Object>) completion);
    }
}
