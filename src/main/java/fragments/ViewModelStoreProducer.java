/*
 * Supplies the view model store of a lazily found owner, resolving that owner only when the store
 * is asked for.
 */
package fragments;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

/** The view model store of the lazily found owner. */
public final class ViewModelStoreProducer implements Function0<ViewModelStore> {
    public final Lazy owner;
    public final int kind;

    public ViewModelStoreProducer(Lazy owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public ViewModelStore invoke() {
        // The lazy value must be a ViewModelStoreOwner; anything else throws ClassCastException.
        return ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
    }
}
