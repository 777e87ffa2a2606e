/*
 * Shows a data-management screen with five buttons, named for clearing the blacklist, the
 * whitelist, the blockage log and the call log, and for recovering the blacklist. onCreate creates
 * two ListManagers plus an ExportManager and an ImportManager, inflates the layout, and then gives
 * each button a SettingsDataClickListener told apart only by its index. showResultDialog runs a
 * ClearSettingsDataAction only when OK is chosen. startExport and startImport launch coroutine
 * blocks on the main dispatcher.
 */
package fr.vallavia.oblevio.ui.activities.settings;

import app.actions.BaseActivity;
import app.actions.DismissListener;

import android.app.AlertDialog;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding.BaseClearDataBinding;

import fr.vallavia.oblevio.R;

import app.blacklist.ExportManager;
import managers.ImportManager;
import app.blacklist.ListManager;

import fr.vallavia.oblevio.enums.ContactType;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import app.settings.ClearSettingsDataAction;
import app.settings.ConfirmDialogListener;
import app.settings.HideSettingsDataProgress;
import app.settings.SettingsDataClickListener;
import app.settings.ShowSettingsDataProgress;

public final class SettingsDataActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Created in onCreate, one for each ContactType; null before that.
     */
    public ListManager blacklistManager;
    public ListManager whitelistManager;

    public ExportManager exportManager;

    public ImportManager importManager;

    public BaseClearDataBinding binding;

    @Override
    public final BaseClearDataBinding getBinding() {
        BaseClearDataBinding baseClearDataBinding = this.binding;
        if (baseClearDataBinding != null) {
            return baseClearDataBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The managers are created before the layout and listeners, so they already exist when any
        // click listener can fire.
        ListManager listManager = new ListManager(ContactType.BLACKLIST, this);
        this.blacklistManager = listManager;
        this.whitelistManager = new ListManager(ContactType.WHITELIST, this);
        this.exportManager = new ExportManager(this);
        this.importManager = new ImportManager(this);
        ViewDataBinding dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_settings_data);
        BaseClearDataBinding baseClearDataBinding = (BaseClearDataBinding) dataBinding;
        this.binding = baseClearDataBinding;
        // Indices 0 to 4 follow the button order: clear blacklist, clear whitelist, clear blockage
        // log, clear call log, recover blacklist. The index is the only thing that tells these
        // five listeners apart.
        getBinding().clearBlacklistButton.setOnClickListener(new SettingsDataClickListener(this, 0));
        getBinding().clearWhitelistButton.setOnClickListener(new SettingsDataClickListener(this, 1));
        getBinding().clearBlockageLogButton.setOnClickListener(new SettingsDataClickListener(this, 2));
        getBinding().clearCallLogButton.setOnClickListener(new SettingsDataClickListener(this, 3));
        getBinding().recoverBlacklistButton.setOnClickListener(new SettingsDataClickListener(this, 4));
        setContentView(getBinding().getRoot());
    }

    /**
     * Only OK receives clearAction, through ConfirmDialogListener kind 0. Cancel sits in the
     * neutral slot and goes to DismissListener kind 5, which never sees clearAction.
     */
    public final void showResultDialog(String title, String message, ClearSettingsDataAction clearAction) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(android.R.string.ok, new ConfirmDialogListener(clearAction, 0));
        builder.setNeutralButton(android.R.string.cancel, new DismissListener(5));
        builder.show();
    }

    // Builds the coroutine context and starts the block in a new coroutine
    public final void startExport() {
        // The block is launched in GlobalScope, so finishing this activity does not cancel it. It
        // runs on the main dispatcher and is started right away under CoroutineStart.DEFAULT; its
        // constructor gets this activity and a null continuation.
        HideSettingsDataProgress exportProgress = new HideSettingsDataProgress(this, null);
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, exportProgress);
    }

    // Builds the coroutine context and starts the block in a new coroutine
    public final void startImport() {
        // Same launch pattern as startExport, with a ShowSettingsDataProgress block in place of
        // HideSettingsDataProgress.
        ShowSettingsDataProgress importProgress = new ShowSettingsDataProgress(this, null);
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, importProgress);
    }
}
