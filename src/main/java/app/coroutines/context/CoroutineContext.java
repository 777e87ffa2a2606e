/*
 * Keyed elements: fold walks them, get finds one by key, plus merges contexts and minusKey removes
 * a key.
 */
package app.coroutines.context;

import kotlin.jvm.functions.Function2;

public interface CoroutineContext {
    public abstract Object fold(Object initial, Function2 operation);

    public abstract Element get(Key key);

    public abstract CoroutineContext plus(CoroutineContext context);

    public abstract CoroutineContext minusKey(Key key);
}
