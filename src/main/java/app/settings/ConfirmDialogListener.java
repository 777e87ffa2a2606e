package app.settings;

import android.content.DialogInterface;

import fr.vallavia.oblevio.ui.activities.settings.SettingsDataActivity;
import s6.b_2;

/**
 * Runs a stored no-argument action when a dialog button is pressed; the three kinds differ only in
 * which checks come before the call.
 */
public final class ConfirmDialogListener implements DialogInterface.OnClickListener {

    public final int kind;
    public final ib.a_2 action;

    public ConfirmDialogListener(ib.a_2 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int kind = this.kind;
        ib.a_2 action = this.action;
        switch (kind) {
            case 0:
                int defaultValue = SettingsDataActivity.DEFAULT_VALUE;
                b_2.i("$action", action);
                // Unlike the other kinds, the dialog argument is not checked here, so it may be
                // null.
                action.b();
                return;
            case 1:
                b_2.i("$okAction", action);
                b_2.i("<anonymous parameter 0>", dialogInterface);
                action.b();
                return;
            default:
                b_2.i("$okAction", action);
                b_2.i("<anonymous parameter 0>", dialogInterface);
                action.b();
                return;
        }
    }
}
