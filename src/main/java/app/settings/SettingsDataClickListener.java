package app.settings;

import android.app.AlertDialog;
import android.view.View;

import app.actions.DialogActionListener;
import app.actions.DialogDismissListener;
import fr.vallavia.oblevio.R;
import fr.vallavia.oblevio.ui.activities.settings.SettingsDataActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler for the data-settings buttons: kinds 0 to 3 ask to clear blacklist, whitelist,
 * blockage log and call log in turn; any other kind asks to restore the blacklist.
 */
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
        switch (kind) {
            case 0:
                int defaultValue = SettingsDataActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                String string = activity.getString(R.string.clear_blacklist);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                String string2 = activity.getString(R.string.ask_clear_blacklist);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                // Nothing is cleared here; the action runs only if the user confirms, and its
                // index must match this case's kind.
                activity.showResultDialog(string, string2, new ClearSettingsDataAction(activity, 0));
                return;
            case 1:
                int defaultValue2 = SettingsDataActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                String string3 = activity.getString(R.string.clear_whitelist);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                String string4 = activity.getString(R.string.ask_clear_whitelist);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                activity.showResultDialog(string3, string4, new ClearSettingsDataAction(activity, 1));
                return;
            case 2:
                int defaultValue3 = SettingsDataActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                String string5 = activity.getString(R.string.clear_blockage_log);
                Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                String string6 = activity.getString(R.string.ask_clear_blockage_log);
                Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                activity.showResultDialog(string5, string6, new ClearSettingsDataAction(activity, 2));
                return;
            case 3:
                int defaultValue4 = SettingsDataActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                String string7 = activity.getString(R.string.clear_call_log);
                Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
                String string8 = activity.getString(R.string.ask_clear_call_log);
                Intrinsics.checkNotNullExpressionValue(string8, "getString(...)");
                activity.showResultDialog(string7, string8, new ClearSettingsDataAction(activity, 3));
                return;
            default:
                int defaultValue5 = SettingsDataActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Restoring uses its own dialog with a neutral cancel button in place of
                // showResultDialog, so the ok path runs DialogActionListener rather than a clear
                // action.
                new AlertDialog.Builder(activity).setTitle(R.string.recover_blacklist).setMessage(R.string.ask_recover_blacklist).setPositiveButton(android.R.string.ok, new DialogActionListener(1, activity)).setNeutralButton(android.R.string.cancel, new DialogDismissListener(6)).show();
                return;
        }
    }
}
