// Stand-in for the Kotlin runtime's synchronized lazy value (kotlin.LazyKt.lazy) under the name this tree uses.
package xa;

import kotlin.jvm.functions.Function0;

public final class LazyValue {
    private final kotlin.Lazy<Object> value;

    public LazyValue(Function0<Object> initializer) {
        this.value = kotlin.LazyKt.lazy(initializer);
    }

    public Object getValue() {
        return value.getValue();
    }
}
