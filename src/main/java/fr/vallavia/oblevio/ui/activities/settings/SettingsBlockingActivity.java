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
import androidx.datastore.preferences.protobuf.i_2;
import androidx.lifecycle.z0;

import app.binding.ActivitySettingsBlockingBinding;

import callbacks.SwitchStateCallback;

import com.google.android.material.datepicker.l_2;
import com.google.android.material.switchmaterial.SwitchMaterial;

import fr.vallavia.oblevio.MyApp;
import fr.vallavia.oblevio.R;

import kotlin.jvm.internal.Intrinsics;

import app.settings.PopupCancelListener;
import app.settings.PopupClickListener;
import app.settings.PopupContent;
import app.settings.SettingsBlockingPermissionCallback;

import utils.PreferenceLiveData;
import android.content.pm.PackageManager;

/**
 * Settings screen for call blocking. Each switch mirrors a boolean preference, and some changes go
 * through a confirmation popup or a permission request before they are saved.
 */
public final class SettingsBlockingActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

    public static final int DEFAULT_VALUE = 0;

    public ActivitySettingsBlockingBinding binding;

    /**
     * The three launchers are registered in the constructor, before the activity is created. Each
     * one reports its own permission result through a separate callback index.
     */
    public final ActivityResultLauncher notificationPermissionLauncher;
    public final ActivityResultLauncher unknownContactsPermissionLauncher;
    public final ActivityResultLauncher dontBlockContactsPermissionLauncher;

    @Override
    public final ActivitySettingsBlockingBinding getBinding() {
        ActivitySettingsBlockingBinding activitySettingsBlockingBinding = this.binding;
        if (activitySettingsBlockingBinding != null) {
            return activitySettingsBlockingBinding;
        }
        // Reached only if the binding is read before onCreate has set it.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Stays null when the change can be saved directly. A non-null value means the change
        // first needs confirmation.
        PopupContent popupContent = null;
        if (Intrinsics.areEqual(compoundButton, getBinding().sActivateBlocking)) {
            // Turning blocking off asks for confirmation, while turning it on is saved at once.
            if (!z) {
                SwitchMaterial switchMaterial = getBinding().sActivateBlocking;
                popupContent = new PopupContent(true, false, "activate_blocking", switchMaterial, R.string.deactivate_blocking, R.string.ask_deactivate_blocking);
            } else {
                saveBooleanPreference("activate_blocking", true);
            }
        } else if (Intrinsics.areEqual(compoundButton, getBinding().sBlockPrivatePhoneNumbers)) {
            saveBooleanPreference("block_private_numbers", z);
        } else if (Intrinsics.areEqual(compoundButton, getBinding().sBlockUnknownPhoneNumbers)) {
            // Enabling this filter first requests READ_CONTACTS. The preference is saved from the
            // permission result, not here.
            if (z) {
                unknownContactsPermissionLauncher.launch("android.permission.READ_CONTACTS");
            } else {
                saveBooleanPreference("block_unknown_phone_numbers", false);
            }
        } else if (!Intrinsics.areEqual(compoundButton, getBinding().sBlockAllExceptWhitelist)) {
            if (Intrinsics.areEqual(compoundButton, getBinding().sBlockForeignPhoneNumbers)) {
                if (z) {
                    SwitchMaterial switchMaterial2 = getBinding().sBlockForeignPhoneNumbers;
                    popupContent = new PopupContent(false, true, "block_foreign_phone_numbers", switchMaterial2, R.string.block_foreign_phone_numbers, R.string.ask_block_foreign_phone_numbers);
                } else {
                    saveBooleanPreference("block_foreign_phone_numbers", false);
                }
            } else if (Intrinsics.areEqual(compoundButton, getBinding().sDontBlockContacts)) {
                if (!z) {
                    // Below API 29, switching contact protection off is confirmed with a popup.
                    // From API 29, READ_CONTACTS is requested instead.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        SwitchMaterial switchMaterial3 = getBinding().sDontBlockContacts;
                        popupContent = new PopupContent(true, false, "dont_block_contacts", switchMaterial3, R.string.dont_block_contacts, R.string.ask_block_contacts);
                    } else {
                        dontBlockContactsPermissionLauncher.launch("android.permission.READ_CONTACTS");
                    }
                } else {
                    saveBooleanPreference("dont_block_contacts", true);
                }
            } else if (Intrinsics.areEqual(compoundButton, getBinding().sNotifyWhenCallBlocked)) {
                // Turning notifications off is always saved directly. Turning them on needs
                // POST_NOTIFICATIONS only from API 33; below that it is saved directly.
                if (!z || Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    saveBooleanPreference("notify_when_call_blocked", z);
                } else {
                    notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                }
            }
        } else if (z) {
            SwitchMaterial switchMaterial4 = getBinding().sBlockAllExceptWhitelist;
            popupContent = new PopupContent(false, true, "block_all_except_whitelist", switchMaterial4, R.string.block_all_except_whitelist, R.string.ask_block_all_except_whitelist);
        } else {
            saveBooleanPreference("block_all_except_whitelist", false);
        }
        if (popupContent != null) {
            showConfirmDialog(popupContent);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The binding must be assigned before any getBinding call, because getBinding throws while
        // the field is null.
        ViewDataBinding dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_settings_blocking);
        ActivitySettingsBlockingBinding activitySettingsBlockingBinding = (ActivitySettingsBlockingBinding) dataBinding;
        this.binding = activitySettingsBlockingBinding;
        SwitchMaterial switchMaterial = activitySettingsBlockingBinding.sActivateBlocking;
        LinearLayout linearLayout = getBinding().llActivateBlocking;
        bindSwitch("activate_blocking", true, switchMaterial, linearLayout);
        SwitchMaterial switchMaterial2 = getBinding().sBlockPrivatePhoneNumbers;
        LinearLayout linearLayout2 = getBinding().llBlockPrivatePhoneNumbers;
        bindSwitch("block_private_numbers", false, switchMaterial2, linearLayout2);
        SwitchMaterial switchMaterial3 = getBinding().sBlockUnknownPhoneNumbers;
        LinearLayout linearLayout3 = getBinding().llBlockUnknownPhoneNumbers;
        bindSwitch("block_unknown_phone_numbers", false, switchMaterial3, linearLayout3);
        SwitchMaterial switchMaterial4 = getBinding().sBlockAllExceptWhitelist;
        LinearLayout linearLayout4 = getBinding().llBlockAllExceptWhitelist;
        bindSwitch("block_all_except_whitelist", false, switchMaterial4, linearLayout4);
        SwitchMaterial switchMaterial5 = getBinding().sBlockForeignPhoneNumbers;
        LinearLayout linearLayout5 = getBinding().llBlockForeignPhoneNumbers;
        bindSwitch("block_foreign_phone_numbers", false, switchMaterial5, linearLayout5);
        // Without READ_CONTACTS the stored value is forced to true before the switch binds. The
        // switch then shows the forced value rather than a stale one.
        if (ContextCompat.checkSelfPermission(this, "android.permission.READ_CONTACTS") != PackageManager.PERMISSION_GRANTED) {
            saveBooleanPreference("dont_block_contacts", true);
        }
        SwitchMaterial switchMaterial6 = getBinding().sDontBlockContacts;
        LinearLayout linearLayout6 = getBinding().llDontBlockContacts;
        // The default is true, so an unset preference keeps contacts from being blocked.
        bindSwitch("dont_block_contacts", true, switchMaterial6, linearLayout6);
        SwitchMaterial switchMaterial7 = getBinding().sNotifyWhenCallBlocked;
        LinearLayout linearLayout7 = getBinding().llNotifyWhenCallBlocked;
        bindSwitch("notify_when_call_blocked", false, switchMaterial7, linearLayout7);
        getBinding().ibBack.setOnClickListener(new l_2(6, this));
    }

    /**
     * Writes with apply, so the change is committed asynchronously. Any preference observers bound
     * through bindSwitch then see the new value.
     */
    public static void saveBooleanPreference(String str, boolean z) {
        MyApp myApp = MyApp.instance;
        i_2.j().c().edit().putBoolean(str, z).apply();
    }

    public SettingsBlockingActivity() {
        // Each launcher gets its own contract instance. Index 0 handles notifications, 1 handles
        // unknown contacts and 2 handles keeping contacts.
        ActivityResultContracts.RequestPermission notificationContract = new ActivityResultContracts.RequestPermission();
        this.notificationPermissionLauncher = l(new SettingsBlockingPermissionCallback(this, 0), notificationContract);
        ActivityResultContracts.RequestPermission unknownContactsContract = new ActivityResultContracts.RequestPermission();
        this.unknownContactsPermissionLauncher = l(new SettingsBlockingPermissionCallback(this, 1), unknownContactsContract);
        ActivityResultContracts.RequestPermission dontBlockContactsContract = new ActivityResultContracts.RequestPermission();
        this.dontBlockContactsPermissionLauncher = l(new SettingsBlockingPermissionCallback(this, 2), dontBlockContactsContract);
    }

    // Keeps the switch in sync with the stored preference
    public final void bindSwitch(String str, boolean z, SwitchMaterial switchMaterial, LinearLayout linearLayout) {
        MyApp myApp = MyApp.instance;
        SharedPreferences preferences = i_2.j().c();
        PreferenceLiveData preferenceLiveData = new PreferenceLiveData(preferences, str, z);
        SwitchStateCallback action = new SwitchStateCallback(switchMaterial, this, linearLayout, 3);
        preferenceLiveData.observe(this, new z0(5, action));
    }

    /**
     * Cancelling, OK and Cancel each get a listener carrying the same popup content. That content
     * includes the switch and the preference key involved.
     */
    public final void showConfirmDialog(PopupContent popupContent) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(popupContent.titleRes);
        builder.setMessage(popupContent.messageRes);
        builder.setOnCancelListener(new PopupCancelListener(this, popupContent));
        builder.setPositiveButton(android.R.string.ok, new PopupClickListener(this, popupContent, 0));
        builder.setNeutralButton(android.R.string.cancel, new PopupClickListener(this, popupContent, 1));
        builder.show();
    }
}
