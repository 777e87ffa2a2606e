package app.binding;

/** Views of layout/item_subscription, each under its id and under the names its callers use. */
public abstract class BaseSimCardBinding extends LayoutBinding {

    public final android.widget.TextView carrierName;
    public final android.widget.TextView carrierNameText;
    public final android.widget.TextView displayName;
    public final android.widget.TextView displayNameText;
    public final android.widget.LinearLayout llCarrierName;
    public final android.widget.LinearLayout carrierNameLabel;
    public final android.widget.LinearLayout llDisplayName;
    public final android.widget.LinearLayout displayNameLabel;
    public final android.widget.LinearLayout llPhoneNumber;
    public final android.widget.LinearLayout phoneNumberLabel;
    public final android.widget.TextView phoneNumber;
    public final android.widget.TextView phoneNumberText;
    public final com.google.android.material.switchmaterial.SwitchMaterial sEnable;
    public final com.google.android.material.switchmaterial.SwitchMaterial enableSwitch;
    public final com.google.android.material.switchmaterial.SwitchMaterial simSwitch;
    public final android.widget.TextView simSlotIndex;
    public final android.widget.TextView simSlotText;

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
        this.carrierNameText = carrierName;
        this.displayName = displayName;
        this.displayNameText = displayName;
        this.llCarrierName = llCarrierName;
        this.carrierNameLabel = llCarrierName;
        this.llDisplayName = llDisplayName;
        this.displayNameLabel = llDisplayName;
        this.llPhoneNumber = llPhoneNumber;
        this.phoneNumberLabel = llPhoneNumber;
        this.phoneNumber = phoneNumber;
        this.phoneNumberText = phoneNumber;
        this.sEnable = sEnable;
        this.enableSwitch = sEnable;
        this.simSwitch = sEnable;
        this.simSlotIndex = simSlotIndex;
        this.simSlotText = simSlotIndex;
    }
}
