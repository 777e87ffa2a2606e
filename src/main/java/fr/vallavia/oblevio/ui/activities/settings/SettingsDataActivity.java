package fr.vallavia.oblevio.ui.activities.settings;

import app.coroutines.context.j_2;
import app.coroutines.context.k_2;

import app.actions.BaseActivity;
import actions.CancelClickListener;

import android.app.AlertDialog;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding.BaseClearDataBinding;

import fr.vallavia.oblevio.R;

import managers.ExportManager;
import managers.ImportManager;
import managers.ListManager;

import model.ContactType;

import s6.b_2;

import sb.f1_2;
import sb.g0_2;
import sb.l1_2;

import app.settings.ClearSettingsDataAction;
import app.settings.ConfirmDialogListener;
import app.settings.HideSettingsDataProgress;
import app.settings.SettingsDataClickListener;
import app.settings.ShowSettingsDataProgress;

import xb.q_2;

import yb.d_2;

/**
 * Data maintenance screen. It clears the blacklist, whitelist and blockage log, and handles export
 * and import.
 */
public final class SettingsDataActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;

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
        b_2.J("binding");
        throw null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The managers are created before the listeners are attached, because the click handlers
        // may use them.
        ListManager listManager = new ListManager(ContactType.BLACKLIST, this);
        this.blacklistManager = listManager;
        this.whitelistManager = new ListManager(ContactType.WHITELIST, this);
        this.exportManager = new ExportManager(this);
        this.importManager = new ImportManager(this);
        ViewDataBinding dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_settings_data);
        BaseClearDataBinding baseClearDataBinding = (BaseClearDataBinding) dataBinding;
        this.binding = baseClearDataBinding;
        // The click-listener index selects the action: 0 clears the blacklist, 1 exports, 2 clears
        // the log, 3 clears the whitelist and 4 imports.
        getBinding().llClearBlacklist.setOnClickListener(new SettingsDataClickListener(this, 0));
        getBinding().llExport.setOnClickListener(new SettingsDataClickListener(this, 1));
        getBinding().llClearBlockageLog.setOnClickListener(new SettingsDataClickListener(this, 2));
        getBinding().llClearWhitelist.setOnClickListener(new SettingsDataClickListener(this, 3));
        getBinding().llImport.setOnClickListener(new SettingsDataClickListener(this, 4));
        // Sets the same root view again after DataBindingUtil.setContentView.
        setContentView(getBinding().getRoot());
    }

    /**
     * The OK button runs the given action, and Cancel only dismisses the dialog.
     */
    public final void showResultDialog(String str, String str2, ClearSettingsDataAction clearSettingsDataAction) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(str);
        builder.setMessage(str2);
        builder.setPositiveButton(android.R.string.ok, new ConfirmDialogListener(clearSettingsDataAction, 0));
        builder.setNeutralButton(android.R.string.cancel, new CancelClickListener(5));
        builder.show();
    }

    // Builds the coroutine context and starts the block in a new coroutine
    public final void startExport() {
        d_2 defaultDispatcher = g0_2.a;
        j_2 dispatcher = q_2.a;
        HideSettingsDataProgress exportProgress = new HideSettingsDataProgress(this, null);
        k_2 emptyContext = k_2.v;
        // 2 & 1 is 0, so the dispatcher stays as assigned. The empty context is never used in its
        // place.
        if ((2 & 1) != 0) {
            dispatcher = emptyContext;
        }
        int start;
        // 2 & 2 is 2, so start is always 1. That means the l1_2 branch is always the one that
        // runs.
        if ((2 & 2) != 0) {
            start = 1;
        } else {
            start = 0;
        }
        j_2 newContext = u4.a_2.v(emptyContext, dispatcher, true);
        d_2 fallbackDispatcher = g0_2.a;
        // The fallback dispatcher is added only when the context has no element under the ab.f_2.v
        // key.
        if (newContext != fallbackDispatcher && newContext.x(ab.f_2.v) == null) {
            newContext = newContext.u(fallbackDispatcher);
        }
        sb.a_2 coroutine;
        if (start == 2) {
            coroutine = new f1_2(newContext, exportProgress);
        } else {
            coroutine = new l1_2(newContext, true);
        }
        coroutine.R(start, coroutine, exportProgress);
    }

    // Builds the coroutine context and starts the block in a new coroutine
    public final void startImport() {
        d_2 defaultDispatcher = g0_2.a;
        j_2 dispatcher = q_2.a;
        ShowSettingsDataProgress importProgress = new ShowSettingsDataProgress(this, null);
        k_2 emptyContext = k_2.v;
        // 2 & 1 is 0, so the dispatcher stays as assigned.
        if ((2 & 1) != 0) {
            dispatcher = emptyContext;
        }
        int start;
        // 2 & 2 is 2, so start is always 1 and the f1_2 branch is never taken.
        if ((2 & 2) != 0) {
            start = 1;
        } else {
            start = 0;
        }
        j_2 newContext = u4.a_2.v(emptyContext, dispatcher, true);
        d_2 fallbackDispatcher = g0_2.a;
        if (newContext != fallbackDispatcher && newContext.x(ab.f_2.v) == null) {
            newContext = newContext.u(fallbackDispatcher);
        }
        sb.a_2 coroutine;
        if (start == 2) {
            coroutine = new f1_2(newContext, importProgress);
        } else {
            coroutine = new l1_2(newContext, true);
        }
        coroutine.R(start, coroutine, importProgress);
    }
}
