/*
 * A list row wrapping one BlockedNumber that always reports ContactKind.ELEMENT as its row kind.
 */
package adapters;

import kotlin.jvm.internal.Intrinsics;

import fr.vallavia.oblevio.database.models.BlockedNumber;

import x9.ContactKind;

public final class ContactItem extends ListItem {
    public final BlockedNumber contact;

    public final ContactKind itemType;

    public ContactItem(BlockedNumber contact) {
        // A null contact throws here, before any field is assigned.
        Intrinsics.checkNotNullParameter(contact, "contact");
        this.contact = contact;
        this.itemType = ContactKind.ELEMENT;
    }

    @Override
    public final ContactKind getItemType() {
        return this.itemType;
    }
}
