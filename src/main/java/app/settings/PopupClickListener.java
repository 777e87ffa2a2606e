/*
 * The button listener for a confirm popup described by a PopupContent. kind 0 stores newValue
 * under sharedPreferenceKey through the activity's static saveBooleanPreference. Any other kind
 * puts switchView back to defaultValue instead. When it resets the switch, it removes the activity
 * as the change listener around setChecked and then restores it. That way the reset does not
 * re-enter the activity's handler, and the switch ends up wired the same as before.
 */
package app.settings;

import android.content.DialogInterface;

import com.google.android.material.switchmaterial.SwitchMaterial;

import fr.vallavia.oblevio.ui.activities.settings.SettingsBlockingActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PopupClickListener implements DialogInterface.OnClickListener {

    public final int kind;
    public final SettingsBlockingActivity activity;
    public final PopupContent popupContent;

    public PopupClickListener(SettingsBlockingActivity settingsBlockingActivity, PopupContent popupContent, int kind) {
        this.kind = kind;
        this.activity = settingsBlockingActivity;
        this.popupContent = popupContent;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int kind = this.kind;
        PopupContent popupContent = this.popupContent;
        SettingsBlockingActivity activity = this.activity;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(popupContent, "$popupContent");
                Intrinsics.checkNotNullParameter(dialogInterface, "<anonymous parameter 0>");
                // The key and value come straight from the popup content. For example, content
                // built with newValue true and key "block_unknown_phone_numbers" saves true under
                // that key. The switch is left as it is on this path.
                SettingsBlockingActivity.saveBooleanPreference(popupContent.sharedPreferenceKey, popupContent.newValue);
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(popupContent, "$popupContent");
                Intrinsics.checkNotNullParameter(dialogInterface, "<anonymous parameter 0>");
                SwitchMaterial switchMaterial = popupContent.switchView;
                // The same detach, set and reattach order as in PopupCancelListener keeps the
                // change handler from firing on the programmatic reset.
                switchMaterial.setOnCheckedChangeListener(null);
                switchMaterial.setChecked(popupContent.defaultValue);
                switchMaterial.setOnCheckedChangeListener(activity);
                return;
        }
    }
}
