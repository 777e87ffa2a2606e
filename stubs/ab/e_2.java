// Stand-in for the shrunk Kotlin-runtime name ab.e_2: kotlin.coroutines.Continuation.
package ab;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface e_2 extends Continuation<Object> {

    /** The given continuation under this name: itself when it already is one, else a view that hands on to it. */
    @SuppressWarnings("unchecked")
    static e_2 of(Continuation<?> continuation) {
        if (continuation == null || continuation instanceof e_2) return (e_2) continuation;
        Continuation<Object> target = (Continuation<Object>) continuation;
        return new e_2() {
            @Override
            public CoroutineContext getContext() {
                return target.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                target.resumeWith(result);
            }
        };
    }
}
