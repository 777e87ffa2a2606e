package app.actions;

import java.util.Collection;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** The suspend block that inserts numbers into the blacklist (insertAllCoroutine), for callers in Java. */
public final class InsertAllCoroutine implements Function2<Object, Object, Object> {
    private final Collection entries;

    /**
     * The constructor's continuation is not kept; invoke uses the one it is given.
     */
    public InsertAllCoroutine(Collection entries, Continuation continuation) {
        this.entries = entries;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // scope is ignored.
        return InsertAllCoroutineKt.insertAllCoroutine(entries, (Continuation) continuation);
    }
}
