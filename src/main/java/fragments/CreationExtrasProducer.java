/*
 * Supplies creation extras for a lazily created view model. It resolves the lazy owner when called
 * and returns that owner's default extras if it has a default factory, else the empty set.
 */
package fragments;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

/** The default creation extras of the lazily found owner, or none. */
public final class CreationExtrasProducer implements Function0<CreationExtras> {
    public final Lazy owner;
    public final int kind;

    public CreationExtrasProducer(Lazy owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public CreationExtras invoke() {
        // The lazy value is read here, not in the constructor, so the owner is found only when the
        // view model is first made.
        Object value = owner.getValue();
        return value instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) value).getDefaultViewModelCreationExtras()
                : CreationExtras.Empty.INSTANCE;
    }
}
