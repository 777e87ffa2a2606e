package x9;

/** The two rows of the import list; the ordinal is the adapter's view type (0 title, 1 element). */
public enum ContactKind {
    /**
     * Order matters: reordering changes the view type each row gets.
     */
    TITLE,
    ELEMENT
}
