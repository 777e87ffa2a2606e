package app.settings;

import fr.vallavia.oblevio.ui.activities.settings.SettingsDataActivity;
import s6.b_2;

import sb.g0_2;
import sb.p0_2;

/**
 * Confirm action for a data-clear request; index chooses what to clear, in the same order as
 * SettingsDataClickListener kinds 0 to 3.
 */
public final class ClearSettingsDataAction extends jb.i_2 implements ib.a_2 {

    public final int index;
    public final SettingsDataActivity activity;

    public ClearSettingsDataAction(SettingsDataActivity settingsDataActivity, int index) {
        super(0);
        this.index = index;
        this.activity = settingsDataActivity;
    }

    public final void clearData() {
        p0_2 scope = p0_2.v;
        int index = this.index;
        SettingsDataActivity settingsDataActivity = this.activity;
        switch (index) {
            case 0:
                // The clear work is started on a separate dispatcher and not awaited, so this
                // returns at once while the work runs in the background.
                b_2.w(scope, g0_2.b, new ClearBlacklistLambda(settingsDataActivity, null), 2);
                return;
            case 1:
                b_2.w(scope, g0_2.b, new ClearWhitelistLambda(settingsDataActivity, null), 2);
                return;
            case 2:
                b_2.w(scope, g0_2.b, new ClearBlockageLogLambda(settingsDataActivity, null), 2);
                return;
            default:
                // Any index other than 0, 1 or 2 clears the call log.
                b_2.w(scope, g0_2.b, new ClearCallLogLambda(settingsDataActivity, null), 2);
                return;
        }
    }

    @Override // ib.a_2
    public final Object b() {
        Object unit = xa.i_2.a;
        switch (this.index) {
            case 0:
                clearData();
                break;
            case 1:
                clearData();
                break;
            case 2:
                clearData();
                break;
            default:
                clearData();
                break;
        }
        return unit;
    }
}
