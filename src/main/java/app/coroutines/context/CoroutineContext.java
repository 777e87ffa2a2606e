package app.coroutines.context;

import functions.BinaryFunction;

/**
 * Keyed set of elements that can be combined, searched, reduced and trimmed.
 */
public interface CoroutineContext {
    public abstract Object fold(Object initial, BinaryFunction operation);

    public abstract Element get(Key key);

    public abstract CoroutineContext plus(CoroutineContext context);

    public abstract CoroutineContext minusKey(Key key);
}
