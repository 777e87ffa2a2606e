// Stand-in for kotlin.coroutines.CombinedContext as this tree's copy of the stdlib context builds it: the outermost
// element first, then the rest of the context (the stdlib's left).
package app.coroutines.context;

import kotlin.jvm.functions.Function2;

/**
 * Unlike the stdlib, no content equals: same-element contexts compare only by identity.
 */
public final class CombinedContext implements CoroutineContext {
    public final Element element;
    public final CoroutineContext left;

    public CombinedContext(Element element, CoroutineContext left) {
        this.element = element;
        this.left = left;
    }

    @Override
    public Object fold(Object initial, Function2 operation) {
        return operation.invoke(left.fold(initial, operation), element);
    }

    @Override
    public Element get(Key key) {
        Element found = element.get(key);
        return found != null ? found : left.get(key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return context == EmptyCoroutineContext.INSTANCE ? this : (CoroutineContext) context.fold(this, CoroutineContextFold.PLUS);
    }

    @Override
    public CoroutineContext minusKey(Key key) {
        if (element.get(key) != null) return left;
        CoroutineContext rest = left.minusKey(key);
        if (rest == left) return this;
        return rest == EmptyCoroutineContext.INSTANCE ? element : new CombinedContext(element, rest);
    }
}
