/*
 * Base for list rows; each subclass reports its row kind through getItemType.
 */
package adapters;

import x9.ContactKind;

public abstract class ListItem {
    public abstract ContactKind getItemType();
}
