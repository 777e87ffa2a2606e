// Stand-in for the R8-merged SAM adapter androidx.lifecycle.z0: an Observer handing each value on to a Kotlin
// function (the kind tells the call sites apart and changes nothing).
package androidx.lifecycle;

import kotlin.jvm.functions.Function1;

public final class z0 implements Observer<Object> {
    public final int kind;
    public final Function1 function;

    public z0(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(Object value) {
        function.invoke(value);
    }
}
