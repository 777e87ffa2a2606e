/*
 * Holds the views of one SIM subscription row as final fields set by the constructor.
 */
package app.binding;

/** Views of layout/item_subscription, each under its id. */
public abstract class BaseSimCardBinding extends LayoutBinding {

    /**
     * Four TextViews for carrier name, display name, phone number and slot index; the first three
     * also have a LinearLayout with the matching ll name, the slot index has none.
     */
    public final android.widget.TextView carrierName;
    public final android.widget.TextView displayName;
    public final android.widget.LinearLayout llCarrierName;
    public final android.widget.LinearLayout llDisplayName;
    public final android.widget.LinearLayout llPhoneNumber;
    public final android.widget.TextView phoneNumber;
    /**
     * The one SwitchMaterial of the row; its checked state is read with isChecked.
     */
    public final com.google.android.material.switchmaterial.SwitchMaterial sEnable;
    public final android.widget.TextView simSlotIndex;

    /**
     * Eight positional views; several are TextViews, so swapped arguments compile.
     */
    public BaseSimCardBinding(android.view.View _root,
            android.widget.TextView carrierName,
            android.widget.TextView displayName,
            android.widget.LinearLayout llCarrierName,
            android.widget.LinearLayout llDisplayName,
            android.widget.LinearLayout llPhoneNumber,
            android.widget.TextView phoneNumber,
            com.google.android.material.switchmaterial.SwitchMaterial sEnable,
            android.widget.TextView simSlotIndex) {
        super(null, _root, 0);
        this.carrierName = carrierName;
        this.displayName = displayName;
        this.llCarrierName = llCarrierName;
        this.llDisplayName = llDisplayName;
        this.llPhoneNumber = llPhoneNumber;
        this.phoneNumber = phoneNumber;
        this.sEnable = sEnable;
        this.simSlotIndex = simSlotIndex;
    }
}
