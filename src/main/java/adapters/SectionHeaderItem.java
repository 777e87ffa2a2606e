package adapters;

import runtime.Intrinsics;

import x9.ContactKind;

public final class SectionHeaderItem extends ListItem {
    public final String title;

    public final ContactKind itemType;

    /**
     * Rejects a null title; every header reports ContactKind.TITLE.
     */
    public SectionHeaderItem(String str) {
        Intrinsics.checkNotNullParameter("title", str);
        this.title = str;
        this.itemType = ContactKind.TITLE;
    }

    @Override
    public final ContactKind getItemType() {
        return this.itemType;
    }
}
