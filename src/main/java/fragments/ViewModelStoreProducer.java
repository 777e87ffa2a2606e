package fragments;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

/** The view model store of the lazily found owner. */
public final class ViewModelStoreProducer implements Function0<ViewModelStore> {
    public final xa.c_2 owner;
    public final int kind;

    public ViewModelStoreProducer(xa.c_2 owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public ViewModelStore invoke() {
        return ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
    }
}
