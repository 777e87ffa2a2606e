package base;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;

/** viewModels()'s store producer: the view model store of the owner the lazy value gives. */
public final class StoreProducer extends Lambda implements Function0 {
    public final Lazy owner;
    public final int kind;

    public StoreProducer(Lazy owner, int kind) {
        super(0);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The owner must be a ViewModelStoreOwner, or this throws ClassCastException.
        return ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
    }
}
