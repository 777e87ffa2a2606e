/*
 * Holds the three permission row layouts as public final fields fixed at construction.
 */
package app.binding;

public abstract class PermissionsBindingBase extends LayoutBinding {

    /**
     * One row per permission: contacts, foreground service and phone.
     */
    public final android.widget.LinearLayout contactsPermissionLayout;
    public final android.widget.LinearLayout foregroundServicePermissionLayout;
    public final android.widget.LinearLayout phonePermissionLayout;

    public PermissionsBindingBase(android.view.View root_
        , android.widget.LinearLayout contactsPermissionLayout
        , android.widget.LinearLayout foregroundServicePermissionLayout
        , android.widget.LinearLayout phonePermissionLayout
        ) {
        super(null, root_, 0);
        // Argument order matches the field order above, not the slot order used by the subclass.
        this.contactsPermissionLayout = contactsPermissionLayout;
        this.foregroundServicePermissionLayout = foregroundServicePermissionLayout;
        this.phonePermissionLayout = phonePermissionLayout;
    }

}
