/*
 * Row holder around a title binding: the binding's root becomes the holder's view, and a null root
 * makes the constructor throw.
 */
package adapters;

import kotlin.jvm.internal.Intrinsics;

import app.binding.BaseTitleBinding;

public final class BindingViewHolder extends BaseViewHolder {

    public final BaseTitleBinding binding;

    public BindingViewHolder(BaseTitleBinding baseTitleBinding) {
        super(baseTitleBinding.getRoot());
        Intrinsics.checkNotNullExpressionValue(baseTitleBinding.getRoot(), "getRoot(...)");
        this.binding = baseTitleBinding;
    }
}
