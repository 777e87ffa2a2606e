/*
 * Zero-argument function that returns ViewModelFactories.DEFAULT on every call; the shared
 * INSTANCE is built with arity 0 to match Function0.
 */
package app.actions;

import app.viewmodel.ViewModelFactories;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConstantValueSupplier extends Lambda<Object> implements Function0<Object> {
    public static final ConstantValueSupplier INSTANCE = new ConstantValueSupplier(0);

    @Override
    public final Object invoke() {
        return ViewModelFactories.DEFAULT;
    }

    public ConstantValueSupplier(int arity) {
        super(arity);
    }
}
