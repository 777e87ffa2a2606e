package app.settings;

import android.app.AlertDialog;
import android.view.View;

import app.actions.DialogActionListener;
import app.actions.DialogDismissListener;
import fr.vallavia.oblevio.R;
import fr.vallavia.oblevio.ui.activities.settings.SettingsDataActivity;
import s6.b_2;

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
                b_2.i("this$0", activity);
                String string = activity.getString(R.string.clear_blacklist);
                b_2.h("getString(...)", string);
                String string2 = activity.getString(R.string.ask_clear_blacklist);
                b_2.h("getString(...)", string2);
                // Nothing is cleared here; the action runs only if the user confirms, and its
                // index must match this case's kind.
                activity.showResultDialog(string, string2, new ClearSettingsDataAction(activity, 0));
                return;
            case 1:
                int defaultValue2 = SettingsDataActivity.DEFAULT_VALUE;
                b_2.i("this$0", activity);
                String string3 = activity.getString(R.string.clear_whitelist);
                b_2.h("getString(...)", string3);
                String string4 = activity.getString(R.string.ask_clear_whitelist);
                b_2.h("getString(...)", string4);
                activity.showResultDialog(string3, string4, new ClearSettingsDataAction(activity, 1));
                return;
            case 2:
                int defaultValue3 = SettingsDataActivity.DEFAULT_VALUE;
                b_2.i("this$0", activity);
                String string5 = activity.getString(R.string.clear_blockage_log);
                b_2.h("getString(...)", string5);
                String string6 = activity.getString(R.string.ask_clear_blockage_log);
                b_2.h("getString(...)", string6);
                activity.showResultDialog(string5, string6, new ClearSettingsDataAction(activity, 2));
                return;
            case 3:
                int defaultValue4 = SettingsDataActivity.DEFAULT_VALUE;
                b_2.i("this$0", activity);
                String string7 = activity.getString(R.string.clear_call_log);
                b_2.h("getString(...)", string7);
                String string8 = activity.getString(R.string.ask_clear_call_log);
                b_2.h("getString(...)", string8);
                activity.showResultDialog(string7, string8, new ClearSettingsDataAction(activity, 3));
                return;
            default:
                int defaultValue5 = SettingsDataActivity.DEFAULT_VALUE;
                b_2.i("this$0", activity);
                // Restoring uses its own dialog with a neutral cancel button in place of
                // showResultDialog, so the ok path runs DialogActionListener rather than a clear
                // action.
                new AlertDialog.Builder(activity).setTitle(R.string.recover_blacklist).setMessage(R.string.ask_recover_blacklist).setPositiveButton(android.R.string.ok, new DialogActionListener(1, activity)).setNeutralButton(android.R.string.cancel, new DialogDismissListener(6)).show();
                return;
        }
    }
}
