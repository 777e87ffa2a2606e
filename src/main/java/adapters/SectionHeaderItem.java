/*
 * A list row holding a header title that always reports ContactKind.TITLE; the constructor rejects
 * a null title.
 */
package adapters;

import kotlin.jvm.internal.Intrinsics;

import x9.ContactKind;

public final class SectionHeaderItem extends ListItem {
    public final String title;

    public final ContactKind itemType;

    public SectionHeaderItem(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.itemType = ContactKind.TITLE;
    }

    @Override
    public final ContactKind getItemType() {
        return this.itemType;
    }
}
