/*
 * Shows the call-blocking settings screen, where each switch mirrors a boolean stored in the app's
 * shared preferences. onCreate binds every switch to its preference key through bindSwitch. When
 * the user toggles a switch, onCheckedChanged does one of three things: it writes the preference
 * at once, it opens a confirmation dialog built from a PopupContent, or it asks for a runtime
 * permission through one of three launchers created in the constructor. The binding must be
 * assigned in onCreate before getBinding or onCheckedChanged run. The launchers exist from
 * construction, so they are registered before the activity starts.
 */
package fr.vallavia.oblevio.ui.activities.settings;

import app.actions.BaseActivity;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import fr.vallavia.oblevio.MyApp;

import app.binding.ActivitySettingsBlockingBinding;

import callbacks.SwitchStateCallback;

import com.google.android.material.datepicker.l_2;
import com.google.android.material.switchmaterial.SwitchMaterial;

import fr.vallavia.oblevio.R;

import kotlin.jvm.internal.Intrinsics;

import app.settings.PopupCancelListener;
import app.settings.PopupClickListener;
import app.settings.PopupContent;
import app.settings.SettingsBlockingPermissionCallback;

import utils.PreferenceLiveData;
import android.content.pm.PackageManager;
import android.Manifest;

public final class SettingsBlockingActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Null until onCreate assigns it; read it through getBinding, which throws instead of
     * returning null.
     */
    public ActivitySettingsBlockingBinding binding;

    /**
     * Each launcher requests one permission, and its grant result goes to a
     * SettingsBlockingPermissionCallback (kinds 0, 1 and 2 in the constructor). So when a request
     * is launched, onCheckedChanged does not write that switch's preference itself.
     */
    public final ActivityResultLauncher notificationPermissionLauncher;
    public final ActivityResultLauncher unknownContactsPermissionLauncher;
    public final ActivityResultLauncher dontBlockContactsPermissionLauncher;

    @Override
    public final ActivitySettingsBlockingBinding getBinding() {
        ActivitySettingsBlockingBinding settingsBinding = this.binding;
        if (settingsBinding != null) {
            return settingsBinding;
        }
        // Intrinsics.throwUninitializedPropertyAccessException always throws, so the throw null
        // below is never reached; it only gives the method the ending Java requires.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Stays null unless a branch needs confirmation, and the dialog is shown only once, after
        // the whole if-chain.
        PopupContent popupContent = null;
        // Activate blocking: turning it off needs confirmation, while turning it on writes true at
        // once with no dialog.
        if (Intrinsics.areEqual(compoundButton, getBinding().sActivateBlocking)) {
            if (!isChecked) {
                SwitchMaterial activateBlockingSwitch = getBinding().sActivateBlocking;
                // Deactivation popups here and for dont_block_contacts pass (true, false) as the
                // first two flags, while the activation popups for foreign numbers and
                // all-except-whitelist pass (false, true).
                popupContent = new PopupContent(true, false, "activate_blocking", activateBlockingSwitch, R.string.deactivate_blocking, R.string.ask_deactivate_blocking);
            } else {
                saveBooleanPreference("activate_blocking", true);
            }
        } else if (Intrinsics.areEqual(compoundButton, getBinding().sBlockPrivatePhoneNumbers)) {
            // Private numbers is saved directly in both directions, with no dialog and no
            // permission request.
            saveBooleanPreference("block_private_numbers", isChecked);
        } else if (Intrinsics.areEqual(compoundButton, getBinding().sBlockUnknownPhoneNumbers)) {
            // Turning unknown-number blocking on first requests READ_CONTACTS, and the result goes
            // to callback kind 1. Turning it off writes false directly.
            if (isChecked) {
                unknownContactsPermissionLauncher.launch(Manifest.permission.READ_CONTACTS);
            } else {
                saveBooleanPreference("block_unknown_phone_numbers", false);
            }
        } else if (!Intrinsics.areEqual(compoundButton, getBinding().sBlockAllExceptWhitelist)) {
            if (Intrinsics.areEqual(compoundButton, getBinding().sBlockForeignPhoneNumbers)) {
                if (isChecked) {
                    SwitchMaterial foreignNumbersSwitch = getBinding().sBlockForeignPhoneNumbers;
                    popupContent = new PopupContent(false, true, "block_foreign_phone_numbers", foreignNumbersSwitch, R.string.block_foreign_phone_numbers, R.string.ask_block_foreign_phone_numbers);
                } else {
                    saveBooleanPreference("block_foreign_phone_numbers", false);
                }
            } else if (Intrinsics.areEqual(compoundButton, getBinding().sDontBlockContacts)) {
                if (!isChecked) {
                    // Below Android 10 (API 29), turning contact protection off asks for
                    // confirmation. From API 29 it requests READ_CONTACTS instead: for example, on
                    // API 30 the flip off launches the request and nothing is saved here.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        SwitchMaterial dontBlockContactsSwitch = getBinding().sDontBlockContacts;
                        popupContent = new PopupContent(true, false, "dont_block_contacts", dontBlockContactsSwitch, R.string.dont_block_contacts, R.string.ask_block_contacts);
                    } else {
                        dontBlockContactsPermissionLauncher.launch(Manifest.permission.READ_CONTACTS);
                    }
                } else {
                    saveBooleanPreference("dont_block_contacts", true);
                }
            } else if (Intrinsics.areEqual(compoundButton, getBinding().sNotifyWhenCallBlocked)) {
                // The notification-posting permission exists from Android 13 (API 33). Turning the
                // switch off, or turning it on below API 33, saves isChecked at once; turning it
                // on at API 33 or later requests POST_NOTIFICATIONS first.
                if (!isChecked || Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    saveBooleanPreference("notify_when_call_blocked", isChecked);
                } else {
                    notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
                }
            }
        } else if (isChecked) {
            SwitchMaterial allExceptWhitelistSwitch = getBinding().sBlockAllExceptWhitelist;
            popupContent = new PopupContent(false, true, "block_all_except_whitelist", allExceptWhitelistSwitch, R.string.block_all_except_whitelist, R.string.ask_block_all_except_whitelist);
        } else {
            saveBooleanPreference("block_all_except_whitelist", false);
        }
        // A button that matches none of the bound switches leaves popupContent null, so nothing
        // happens.
        if (popupContent != null) {
            showConfirmDialog(popupContent);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout and sets it as content; the binding has to be stored before the
        // getBinding calls below.
        ViewDataBinding dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_settings_blocking);
        ActivitySettingsBlockingBinding settingsBinding = (ActivitySettingsBlockingBinding) dataBinding;
        this.binding = settingsBinding;
        SwitchMaterial activateBlockingSwitch = settingsBinding.sActivateBlocking;
        LinearLayout activateBlockingRow = getBinding().llActivateBlocking;
        // The boolean is the value used when the key is absent: activate_blocking and
        // dont_block_contacts default to true, the other keys to false.
        bindSwitch("activate_blocking", true, activateBlockingSwitch, activateBlockingRow);
        SwitchMaterial privateNumbersSwitch = getBinding().sBlockPrivatePhoneNumbers;
        LinearLayout privateNumbersRow = getBinding().llBlockPrivatePhoneNumbers;
        bindSwitch("block_private_numbers", false, privateNumbersSwitch, privateNumbersRow);
        SwitchMaterial unknownNumbersSwitch = getBinding().sBlockUnknownPhoneNumbers;
        LinearLayout unknownNumbersRow = getBinding().llBlockUnknownPhoneNumbers;
        bindSwitch("block_unknown_phone_numbers", false, unknownNumbersSwitch, unknownNumbersRow);
        SwitchMaterial allExceptWhitelistSwitch = getBinding().sBlockAllExceptWhitelist;
        LinearLayout allExceptWhitelistRow = getBinding().llBlockAllExceptWhitelist;
        bindSwitch("block_all_except_whitelist", false, allExceptWhitelistSwitch, allExceptWhitelistRow);
        SwitchMaterial foreignNumbersSwitch = getBinding().sBlockForeignPhoneNumbers;
        LinearLayout foreignNumbersRow = getBinding().llBlockForeignPhoneNumbers;
        bindSwitch("block_foreign_phone_numbers", false, foreignNumbersSwitch, foreignNumbersRow);
        // Without READ_CONTACTS, dont_block_contacts is forced to true before that switch is
        // bound, so the switch shows as on. apply changes the in-memory value at once, so the new
        // value is already in place when the switch is bound a few lines below.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            saveBooleanPreference("dont_block_contacts", true);
        }
        SwitchMaterial dontBlockContactsSwitch = getBinding().sDontBlockContacts;
        LinearLayout dontBlockContactsRow = getBinding().llDontBlockContacts;
        bindSwitch("dont_block_contacts", true, dontBlockContactsSwitch, dontBlockContactsRow);
        SwitchMaterial notifySwitch = getBinding().sNotifyWhenCallBlocked;
        LinearLayout notifyRow = getBinding().llNotifyWhenCallBlocked;
        bindSwitch("notify_when_call_blocked", false, notifySwitch, notifyRow);
        getBinding().btReset.setOnClickListener(new l_2(6, this));
    }

    /**
     * Static, and it goes through MyApp.instance rather than this activity. apply writes to disk
     * in the background, so callers neither wait nor receive a failure result.
     */
    public static void saveBooleanPreference(String key, boolean value) {
        MyApp.instance.getPreferences().edit().putBoolean(key, value).apply();
    }

    public SettingsBlockingActivity() {
        // registerForActivityResult must run before the activity reaches STARTED, and calling it
        // in the constructor meets that rule. The kind numbers 0, 1 and 2 tell the shared callback
        // class which permission flow answered.
        ActivityResultContracts.RequestPermission notificationContract = new ActivityResultContracts.RequestPermission();
        this.notificationPermissionLauncher = registerForActivityResult(notificationContract, new SettingsBlockingPermissionCallback(this, 0));
        ActivityResultContracts.RequestPermission unknownContactsContract = new ActivityResultContracts.RequestPermission();
        this.unknownContactsPermissionLauncher = registerForActivityResult(unknownContactsContract, new SettingsBlockingPermissionCallback(this, 1));
        ActivityResultContracts.RequestPermission dontBlockContactsContract = new ActivityResultContracts.RequestPermission();
        this.dontBlockContactsPermissionLauncher = registerForActivityResult(dontBlockContactsContract, new SettingsBlockingPermissionCallback(this, 2));
    }

    // Keeps the switch in sync with the stored preference
    public final void bindSwitch(String key, boolean defaultValue, SwitchMaterial switchView, LinearLayout row) {
        // Each call creates its own PreferenceLiveData for the key and observes it with this
        // activity as the lifecycle owner, so delivery stops once the activity is destroyed.
        // SwitchStateCallback kind 3 receives the switch, the activity and the row.
        SharedPreferences preferences = MyApp.instance.getPreferences();
        PreferenceLiveData preferenceLiveData = new PreferenceLiveData(preferences, key, defaultValue);
        SwitchStateCallback action = new SwitchStateCallback(switchView, this, row, 3);
        preferenceLiveData.observe(this, action::invoke);
    }

    public final void showConfirmDialog(PopupContent popupContent) {
        // Cancel sits in the neutral slot. OK (kind 0), Cancel (kind 1) and cancelling the dialog
        // each get the same PopupContent, so all three see the same key and switch.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(popupContent.title);
        builder.setMessage(popupContent.message);
        builder.setOnCancelListener(new PopupCancelListener(this, popupContent));
        builder.setPositiveButton(android.R.string.ok, new PopupClickListener(this, popupContent, 0));
        builder.setNeutralButton(android.R.string.cancel, new PopupClickListener(this, popupContent, 1));
        builder.show();
    }
}
