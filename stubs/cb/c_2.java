// Stand-in for the shrunk Kotlin-runtime name cb.c_2: kotlin.coroutines.jvm.internal.ContinuationImpl with
// invokeSuspend under its shrunk name m.
package cb;

import ab.e_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class c_2 extends ContinuationImpl implements e_2 {

    protected c_2(e_2 completion) {
        super(completion);
    }

    /** invokeSuspend */
    public abstract Object m(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return m(result);
    }
}
