package adapters;

import kotlin.jvm.internal.Intrinsics;

import x9.ContactKind;

public final class SectionHeaderItem extends ListItem {
    public final String title;

    public final ContactKind itemType;

    /**
     * Rejects a null title; every header reports ContactKind.TITLE.
     */
    public SectionHeaderItem(String str) {
        Intrinsics.checkNotNullParameter(str, "title");
        this.title = str;
        this.itemType = ContactKind.TITLE;
    }

    @Override
    public final ContactKind getItemType() {
        return this.itemType;
    }
}
