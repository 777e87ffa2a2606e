/*
 * The click listener for the buttons on the data settings screen, with one instance per kind.
 * kinds 0 to 3 read a title and a question from string resources. They pass these to
 * showResultDialog together with a ClearSettingsDataAction of the same number, so the clearing job
 * starts only if that action is later invoked. Any other kind builds an AlertDialog directly for
 * the blacklist recovery prompt. Its OK button uses DialogActionListener(1, activity) and its
 * cancel button uses DismissListener(6).
 */
package app.settings;

import android.app.AlertDialog;
import android.view.View;

import app.actions.DialogActionListener;
import app.actions.DismissListener;
import fr.vallavia.oblevio.R;
import fr.vallavia.oblevio.ui.activities.settings.SettingsDataActivity;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsDataClickListener implements View.OnClickListener {

    public final int kind;
    public final SettingsDataActivity activity;

    public SettingsDataClickListener(SettingsDataActivity settingsDataActivity, int kind) {
        this.kind = kind;
        this.activity = settingsDataActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        SettingsDataActivity activity = this.activity;
        // kind numbers match ClearSettingsDataAction's index: 0 is the blacklist, 1 the whitelist,
        // 2 the blockage log and 3 the call log.
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                String blacklistTitle = activity.getString(R.string.clear_blacklist);
                // The Kotlin check throws if getString returns null, which stops the dialog from
                // being shown.
                Intrinsics.checkNotNullExpressionValue(blacklistTitle, "getString(...)");
                String blacklistMessage = activity.getString(R.string.ask_clear_blacklist);
                Intrinsics.checkNotNullExpressionValue(blacklistMessage, "getString(...)");
                // The action is only handed over here and is not run, so nothing is cleared until
                // the dialog invokes it.
                activity.showResultDialog(blacklistTitle, blacklistMessage, new ClearSettingsDataAction(activity, 0));
                return;
            case 1:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                String whitelistTitle = activity.getString(R.string.clear_whitelist);
                Intrinsics.checkNotNullExpressionValue(whitelistTitle, "getString(...)");
                String whitelistMessage = activity.getString(R.string.ask_clear_whitelist);
                Intrinsics.checkNotNullExpressionValue(whitelistMessage, "getString(...)");
                activity.showResultDialog(whitelistTitle, whitelistMessage, new ClearSettingsDataAction(activity, 1));
                return;
            case 2:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                String blockageLogTitle = activity.getString(R.string.clear_blockage_log);
                Intrinsics.checkNotNullExpressionValue(blockageLogTitle, "getString(...)");
                String blockageLogMessage = activity.getString(R.string.ask_clear_blockage_log);
                Intrinsics.checkNotNullExpressionValue(blockageLogMessage, "getString(...)");
                activity.showResultDialog(blockageLogTitle, blockageLogMessage, new ClearSettingsDataAction(activity, 2));
                return;
            case 3:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                String callLogTitle = activity.getString(R.string.clear_call_log);
                Intrinsics.checkNotNullExpressionValue(callLogTitle, "getString(...)");
                String callLogMessage = activity.getString(R.string.ask_clear_call_log);
                Intrinsics.checkNotNullExpressionValue(callLogMessage, "getString(...)");
                // Index 3 reaches ClearSettingsDataAction's default branch, which launches the
                // call-log job.
                activity.showResultDialog(callLogTitle, callLogMessage, new ClearSettingsDataAction(activity, 3));
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Only positive and neutral buttons are set, and show() displays the dialog at
                // once from this click.
                new AlertDialog.Builder(activity).setTitle(R.string.recover_blacklist).setMessage(R.string.ask_recover_blacklist).setPositiveButton(android.R.string.ok, new DialogActionListener(1, activity)).setNeutralButton(android.R.string.cancel, new DismissListener(6)).show();
                return;
        }
    }
}
