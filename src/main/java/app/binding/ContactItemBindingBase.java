/*
 * Holds the three views of a contact row as public final references fixed at construction, plus an
 * int constant NONE.
 */
package app.binding;

public abstract class ContactItemBindingBase extends LayoutBinding {
    /**
     * Because it is assigned in the static block rather than at its declaration, it is not a
     * compile-time constant, so other classes read it at run time.
     */
    public static final int NONE;
    public final android.widget.ImageView contactTypeIcon;
    public final android.widget.TextView nameText;
    public final android.widget.TextView phoneNumberText;

    static {
        NONE = 0;
    }

    public ContactItemBindingBase(android.view.View root
        , android.widget.ImageView contactTypeIcon
        , android.widget.TextView nameText
        , android.widget.TextView phoneNumberText
        ) {
        super(null, root, 0);
        // Stored exactly as received; a null argument stays null for the life of the binding.
        this.contactTypeIcon = contactTypeIcon;
        this.nameText = nameText;
        this.phoneNumberText = phoneNumberText;
    }
}
