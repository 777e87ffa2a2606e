/*
 * Receives the result of a single-permission request on the blocking settings screen. Every branch
 * first stores true in the app preferences under the permission's name, whatever the result. kind
 * 0 then turns on the "notify_when_call_blocked" preference if the request was granted. kind 1 and
 * any other kind open a confirm popup for their contacts-based switch when granted. When denied,
 * they first offer the app settings page if the permission is blocked. Then they reset their
 * switch without notifying the activity's listener.
 */
package app.settings;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.material.switchmaterial.SwitchMaterial;

import app.utils.AppUtils;
import app.utils.PermissionStatus;
import app.utils.PermissionUtils;
import fr.vallavia.oblevio.MyApp;
import fr.vallavia.oblevio.R;
import fr.vallavia.oblevio.ui.activities.settings.SettingsBlockingActivity;
import kotlin.jvm.internal.Intrinsics;
import android.Manifest;

public final class SettingsBlockingPermissionCallback implements ActivityResultCallback {

    /**
     * 0 is the notification request, 1 is the unknown-numbers switch, and any other value is the
     * contacts switch.
     */
    public final int kind;
    public final SettingsBlockingActivity activity;

    public SettingsBlockingPermissionCallback(SettingsBlockingActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object granted) {
        // This is compared against PermissionUtils.checkPermission in the denied paths to decide
        // whether to send the user to system settings.
        PermissionStatus permissionStatus = PermissionStatus.PERMISSION_BLOCKED;
        int kind = this.kind;
        SettingsBlockingActivity activity = this.activity;
        switch (kind) {
            case 0:
                Boolean notificationsGranted = (Boolean) granted;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // This write happens before the result is read, so it is recorded for a denial
                // too.
                MyApp.instance.getPreferences().edit().putBoolean("android.permission.POST_NOTIFICATIONS", true).apply();
                // The launcher delivers a Boolean. A null result throws here instead of being
                // treated as a denial.
                Intrinsics.checkNotNull(notificationsGranted);
                // On denial nothing else happens, and the notify preference keeps its earlier
                // value.
                if (notificationsGranted.booleanValue()) {
                    SettingsBlockingActivity.saveBooleanPreference("notify_when_call_blocked", true);
                    return;
                }
                return;
            case 1:
                Boolean unknownNumbersGranted = (Boolean) granted;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                MyApp.instance.getPreferences().edit().putBoolean("android.permission.READ_CONTACTS", true).apply();
                Intrinsics.checkNotNull(unknownNumbersGranted);
                if (unknownNumbersGranted.booleanValue()) {
                    SwitchMaterial confirmUnknownNumbersSwitch = activity.getBinding().sBlockUnknownPhoneNumbers;
                    Intrinsics.checkNotNullExpressionValue(confirmUnknownNumbersSwitch, "sBlockUnknownPhoneNumbers");
                    // defaultValue false and newValue true: confirming saves true under
                    // "block_unknown_phone_numbers", while the other button or a cancel turns the
                    // switch back off.
                    activity.showConfirmDialog(new PopupContent(false, true, "block_unknown_phone_numbers", confirmUnknownNumbersSwitch, R.string.block_unknown_phone_numbers, R.string.ask_block_unknown_phone_numbers));
                    return;
                }
                // The settings dialog appears only when the status equals PERMISSION_BLOCKED. Any
                // other denied status skips it, but the switch is reset either way.
                if (PermissionUtils.checkPermission(activity, Manifest.permission.READ_CONTACTS) == permissionStatus) {
                    AppUtils.showPermissionDialog(activity, Manifest.permission_group.CONTACTS, Manifest.permission.READ_CONTACTS, new OpenAppSettingsAction(activity, 0));
                }
                // The switch goes back to off with the activity detached, so its onCheckedChanged
                // does not run for this reset.
                SwitchMaterial resetUnknownNumbersSwitch = activity.getBinding().sBlockUnknownPhoneNumbers;
                Intrinsics.checkNotNullExpressionValue(resetUnknownNumbersSwitch, "sBlockUnknownPhoneNumbers");
                resetUnknownNumbersSwitch.setOnCheckedChangeListener(null);
                resetUnknownNumbersSwitch.setChecked(false);
                resetUnknownNumbersSwitch.setOnCheckedChangeListener(activity);
                return;
            default:
                Boolean dontBlockContactsGranted = (Boolean) granted;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                MyApp.instance.getPreferences().edit().putBoolean("android.permission.READ_CONTACTS", true).apply();
                Intrinsics.checkNotNull(dontBlockContactsGranted);
                if (dontBlockContactsGranted.booleanValue()) {
                    SwitchMaterial confirmDontBlockContactsSwitch = activity.getBinding().sDontBlockContacts;
                    Intrinsics.checkNotNullExpressionValue(confirmDontBlockContactsSwitch, "sDontBlockContacts");
                    // The values are inverted here: defaultValue true and newValue false.
                    // Confirming stores false under "dont_block_contacts", and cancelling puts the
                    // switch back on.
                    activity.showConfirmDialog(new PopupContent(true, false, "dont_block_contacts", confirmDontBlockContactsSwitch, R.string.dont_block_contacts, R.string.ask_block_contacts));
                    return;
                }
                if (PermissionUtils.checkPermission(activity, Manifest.permission.READ_CONTACTS) == permissionStatus) {
                    // Index 1 builds the same details-settings intent as index 0.
                    AppUtils.showPermissionDialog(activity, Manifest.permission_group.CONTACTS, Manifest.permission.READ_CONTACTS, new OpenAppSettingsAction(activity, 1));
                }
                SwitchMaterial resetDontBlockContactsSwitch = activity.getBinding().sDontBlockContacts;
                Intrinsics.checkNotNullExpressionValue(resetDontBlockContactsSwitch, "sDontBlockContacts");
                resetDontBlockContactsSwitch.setOnCheckedChangeListener(null);
                // Set back to on, which is this switch's default in the popup above.
                resetDontBlockContactsSwitch.setChecked(true);
                resetDontBlockContactsSwitch.setOnCheckedChangeListener(activity);
                return;
        }
    }
}
