package app.coroutines.context;

import coroutines.ElementCast;

import functions.UnaryFunction;

import support.KotlinSupport;

public abstract class AbstractCoroutineContextKey implements Key {
    public final UnaryFunction safeCast;
    public final Key topmostKey;

    public AbstractCoroutineContextKey(Key key, ElementCast elementCast) {
        KotlinSupport.checkParameterNotNull("baseKey", key);

        this.safeCast = elementCast;
        // Keys derived from derived keys resolve to the root. For A based on B, and B based on
        // base, the topmost key is base.
        this.topmostKey = key instanceof AbstractCoroutineContextKey ? ((AbstractCoroutineContextKey) key).topmostKey : key;
    }
}
