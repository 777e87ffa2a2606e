// Stand-in for the shrunk Kotlin-runtime name cb.i_2: kotlin.coroutines.jvm.internal.SuspendLambda
// (suspending.SuspendLambdaBase) with create and invokeSuspend under their shrunk names a and m.
package cb;

import ab.e_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public abstract class i_2 extends suspending.SuspendLambdaBase implements e_2, Function2<Object, Object, Object> {

    protected i_2(int arity, e_2 completion) {
        super(arity, completion);
    }

    /** create */
    public abstract e_2 a(Object value, e_2 completion);

    /** invokeSuspend */
    public abstract Object m(Object result);

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Continuation create(Object value, Continuation completion) {
        return a(value, e_2.of(completion));
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return m(result);
    }

    @Override
    @SuppressWarnings("rawtypes")
    public Object invoke(Object scope, Object completion) {
        return ((i_2) create(scope, (Continuation) completion)).m(Unit.INSTANCE);
    }
}
