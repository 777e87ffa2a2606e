package wrappers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** viewModels()'s owner producer: the view model store owner the wrapped function gives. */
public final class ProducerWrapper extends Lambda implements Function0 {
    public final Function0 producer;
    public final int kind;

    public ProducerWrapper(Function0 producer, int kind) {
        // Arity 0 matches Function0; kind is kept but invoke never reads it.
        super(0);
        this.producer = producer;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return producer.invoke();
    }
}
