/*
 * Holds the views of the blocking settings layout as final fields set once by the constructor: a
 * reset button and, for each of seven settings, a LinearLayout and a SwitchMaterial with the same
 * name after the ll or s prefix. Callers read the fields directly; the class is abstract, so only
 * a subclass is built.
 */
package app.binding;

/** Views of layout/activity_settings_blocking, each under its id. */
public abstract class ActivitySettingsBlockingBinding extends LayoutBinding {

    /**
     * The only button among the fields.
     */
    public final com.google.android.material.button.MaterialButton btReset;
    /**
     * The seven LinearLayouts, in the same order as the seven switches below, so
     * llDontBlockContacts pairs with sDontBlockContacts.
     */
    public final android.widget.LinearLayout llActivateBlocking;
    public final android.widget.LinearLayout llBlockAllExceptWhitelist;
    public final android.widget.LinearLayout llBlockForeignPhoneNumbers;
    public final android.widget.LinearLayout llBlockPrivatePhoneNumbers;
    public final android.widget.LinearLayout llBlockUnknownPhoneNumbers;
    public final android.widget.LinearLayout llDontBlockContacts;
    public final android.widget.LinearLayout llNotifyWhenCallBlocked;
    /**
     * SwitchMaterial is a Material Components switch and a CompoundButton, so its checked state is
     * read with isChecked.
     */
    public final com.google.android.material.switchmaterial.SwitchMaterial sActivateBlocking;
    public final com.google.android.material.switchmaterial.SwitchMaterial sBlockAllExceptWhitelist;
    public final com.google.android.material.switchmaterial.SwitchMaterial sBlockForeignPhoneNumbers;
    public final com.google.android.material.switchmaterial.SwitchMaterial sBlockPrivatePhoneNumbers;
    public final com.google.android.material.switchmaterial.SwitchMaterial sBlockUnknownPhoneNumbers;
    public final com.google.android.material.switchmaterial.SwitchMaterial sDontBlockContacts;
    public final com.google.android.material.switchmaterial.SwitchMaterial sNotifyWhenCallBlocked;

    /**
     * Fifteen positional view parameters: the button, the seven LinearLayouts, then the seven
     * switches in matching order; swapping two of one type compiles but binds the wrong view.
     */
    public ActivitySettingsBlockingBinding(android.view.View _root,
            com.google.android.material.button.MaterialButton btReset,
            android.widget.LinearLayout llActivateBlocking,
            android.widget.LinearLayout llBlockAllExceptWhitelist,
            android.widget.LinearLayout llBlockForeignPhoneNumbers,
            android.widget.LinearLayout llBlockPrivatePhoneNumbers,
            android.widget.LinearLayout llBlockUnknownPhoneNumbers,
            android.widget.LinearLayout llDontBlockContacts,
            android.widget.LinearLayout llNotifyWhenCallBlocked,
            com.google.android.material.switchmaterial.SwitchMaterial sActivateBlocking,
            com.google.android.material.switchmaterial.SwitchMaterial sBlockAllExceptWhitelist,
            com.google.android.material.switchmaterial.SwitchMaterial sBlockForeignPhoneNumbers,
            com.google.android.material.switchmaterial.SwitchMaterial sBlockPrivatePhoneNumbers,
            com.google.android.material.switchmaterial.SwitchMaterial sBlockUnknownPhoneNumbers,
            com.google.android.material.switchmaterial.SwitchMaterial sDontBlockContacts,
            com.google.android.material.switchmaterial.SwitchMaterial sNotifyWhenCallBlocked) {
        // null and 0 go to LayoutBinding with the root, as in each binding here.
        super(null, _root, 0);
        // Each argument goes to the field of the same name; the fields are final, so this is the
        // only place they are set.
        this.btReset = btReset;
        this.llActivateBlocking = llActivateBlocking;
        this.llBlockAllExceptWhitelist = llBlockAllExceptWhitelist;
        this.llBlockForeignPhoneNumbers = llBlockForeignPhoneNumbers;
        this.llBlockPrivatePhoneNumbers = llBlockPrivatePhoneNumbers;
        this.llBlockUnknownPhoneNumbers = llBlockUnknownPhoneNumbers;
        this.llDontBlockContacts = llDontBlockContacts;
        this.llNotifyWhenCallBlocked = llNotifyWhenCallBlocked;
        this.sActivateBlocking = sActivateBlocking;
        this.sBlockAllExceptWhitelist = sBlockAllExceptWhitelist;
        this.sBlockForeignPhoneNumbers = sBlockForeignPhoneNumbers;
        this.sBlockPrivatePhoneNumbers = sBlockPrivatePhoneNumbers;
        this.sBlockUnknownPhoneNumbers = sBlockUnknownPhoneNumbers;
        this.sDontBlockContacts = sDontBlockContacts;
        this.sNotifyWhenCallBlocked = sNotifyWhenCallBlocked;
    }
}
