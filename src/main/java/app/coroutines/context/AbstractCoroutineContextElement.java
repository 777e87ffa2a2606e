/*
 * Base for a coroutine context element that is itself a one-element context keyed by key. fold
 * applies the operation once with this element, while get and minusKey delegate to
 * ContextFunctions. plus folds the other context into this one with the PLUS fold, which merges by
 * key.
 */
package app.coroutines.context;

import contextsupport.ContextFunctions;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractCoroutineContextElement implements Element {
    public final Key key;

    public AbstractCoroutineContextElement(Key key) {
        this.key = key;
    }

    @Override
    public final Key getKey() {
        return this.key;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        Intrinsics.checkNotNullParameter(coroutineContext, "context");

        // Adding the empty context returns this element unchanged.
        if (coroutineContext == EmptyCoroutineContext.INSTANCE) {
            return this;
        }

        return (CoroutineContext) coroutineContext.fold(this, CoroutineContextFold.PLUS);
    }

    @Override
    public CoroutineContext minusKey(Key key) {
        return ContextFunctions.minusKeyOf(this, key);
    }

    @Override
    public Element get(Key key) {
        return ContextFunctions.getOf(this, key);
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }
}
