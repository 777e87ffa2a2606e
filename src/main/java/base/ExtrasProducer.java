package base;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

import xa.c_2;

/** viewModels()'s creation-extras producer: the owner's default extras, or none. */
public final class ExtrasProducer extends jb.i_2 implements ib.a_2 {
    public final c_2 owner;
    public final int kind;

    public ExtrasProducer(c_2 owner, int kind) {
        super(0);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object b() {
        final Object value = owner.getValue();
        if (value instanceof HasDefaultViewModelProviderFactory) {
            return ((HasDefaultViewModelProviderFactory) value).getDefaultViewModelCreationExtras();
        }
        return CreationExtras.Empty.INSTANCE;
    }
}
