package app.actions;

import app.viewmodel.ViewModelFactories;

/**
 * Shared zero-argument supplier that always returns the default view model factory.
 */
public final class ConstantValueSupplier extends jb.i_2 implements ib.a_2 {
    public static final ConstantValueSupplier INSTANCE = new ConstantValueSupplier(0);

    @Override
    public final Object b() {
        return ViewModelFactories.DEFAULT;
    }

    public ConstantValueSupplier(int arity) {
        super(arity);
    }
}
