/*
 * Coroutine block that deletes one entry through BlockageState.delete. invoke receives the scope
 * and the continuation as plain objects and passes the second one on as the continuation. When the
 * delete suspends, the returned value is the coroutine suspension marker rather than a result.
 */
package viewmodel;

import fr.vallavia.oblevio.database.models.BlockedNumber;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Coroutine block that removes a swiped entry from the list of its view model. */
public final class BlockageStateLoader implements Function2<Object, Object, Object> {
    public final BlockageState state;
    public final BlockedNumber number;

    public BlockageStateLoader(BlockageState state, BlockedNumber number, Continuation<?> completion) {
        this.state = state;
        this.number = number;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object continuation) {
        return state.delete(number, (Continuation<? super kotlin.Unit>) continuation);
    }
}
