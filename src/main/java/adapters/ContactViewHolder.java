/*
 * Row holder that keeps an import-contact binding and a contact assigned after construction, which
 * is read back through a getter that refuses an unset value.
 */
package adapters;

import kotlin.jvm.internal.Intrinsics;

import fr.vallavia.oblevio.database.models.BlockedNumber;

import app.binding.BaseImportContactBinding;

public final class ContactViewHolder extends BaseViewHolder {

    public final BaseImportContactBinding binding;

    public ContactViewHolder(BaseImportContactBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullExpressionValue(binding.getRoot(), "getRoot(...)");
        this.binding = binding;
    }

    /**
     * Stays null until a caller assigns it, typically when the row is bound.
     */
    public BlockedNumber contact;

    public final BlockedNumber getContact() {
        BlockedNumber blockedNumber = this.contact;
        if (blockedNumber != null) {
            return blockedNumber;
        }
        // Throws UninitializedPropertyAccessException naming "contact"; the throw null below is
        // never reached but lets the method compile without a return.
        Intrinsics.throwUninitializedPropertyAccessException("contact");
        throw null;
    }
}
