package base;

import androidx.lifecycle.ViewModelStoreOwner;

import xa.c_2;

/** viewModels()'s store producer: the view model store of the owner the lazy value gives. */
public final class StoreProducer extends jb.i_2 implements ib.a_2 {
    public final c_2 owner;
    public final int kind;

    public StoreProducer(c_2 owner, int kind) {
        super(0);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object b() {
        return ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
    }
}
