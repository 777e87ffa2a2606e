package app.settings;

import fr.vallavia.oblevio.ui.activities.settings.SettingsDataActivity;
import s6.b_2;

/**
 * Coroutine step that starts the data-settings busy state; it is paired with
 * HideSettingsDataProgress, which undoes both changes.
 */
public final class ShowSettingsDataProgress extends cb.i_2 implements ib.p_2 {

    public final SettingsDataActivity activity;

    public ShowSettingsDataProgress(SettingsDataActivity settingsDataActivity, ab.e_2 continuation) {
        super(2, continuation);
        this.activity = settingsDataActivity;
    }

    @Override
    public final ab.e_2 a(Object obj, ab.e_2 continuation) {
        return new ShowSettingsDataProgress(this.activity, continuation);
    }

    @Override // ib.p_2
    public final Object f(Object obj, Object obj2) {
        return ((ShowSettingsDataProgress) a((sb.x_2) obj, (ab.e_2) obj2)).m(xa.i_2.a);
    }

    @Override
    public final Object m(Object obj) {
        b_2.I(obj);
        SettingsDataActivity settingsDataActivity = this.activity;
        // Setting flag 16 (not touchable) stops taps from reaching the screen while data is being
        // changed.
        settingsDataActivity.getWindow().setFlags(16, 16);
        // 0 is View.VISIBLE.
        settingsDataActivity.getBinding().progressBar.setVisibility(0);
        return xa.i_2.a;
    }
}
