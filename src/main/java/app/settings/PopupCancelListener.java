/*
 * Handles cancellation of the confirm popup, for example by back press or an outside tap. It puts
 * the popup's switch back to its defaultValue. The activity's change listener is removed during
 * setChecked and then reattached, so the activity never sees this reset as a user toggle.
 */
package app.settings;

import android.content.DialogInterface;

import com.google.android.material.switchmaterial.SwitchMaterial;

import fr.vallavia.oblevio.ui.activities.settings.SettingsBlockingActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PopupCancelListener implements DialogInterface.OnCancelListener {

    public final SettingsBlockingActivity activity;
    public final PopupContent popupContent;

    public PopupCancelListener(SettingsBlockingActivity settingsBlockingActivity, PopupContent popupContent) {
        this.activity = settingsBlockingActivity;
        this.popupContent = popupContent;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        SettingsBlockingActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        PopupContent popupContent = this.popupContent;
        Intrinsics.checkNotNullParameter(popupContent, "$popupContent");
        SwitchMaterial switchMaterial = popupContent.switchView;
        // Without detaching first, setChecked would call the activity's onCheckedChanged with the
        // restored value.
        switchMaterial.setOnCheckedChangeListener(null);
        switchMaterial.setChecked(popupContent.defaultValue);
        switchMaterial.setOnCheckedChangeListener(activity);
    }
}
