package app.settings;

import fr.vallavia.oblevio.ui.activities.settings.SettingsDataActivity;
import s6.b_2;

/**
 * Coroutine step that ends the data-settings busy state: the screen takes touches again and the
 * progress bar is hidden.
 */
public final class HideSettingsDataProgress extends cb.i_2 implements ib.p_2 {

    public final SettingsDataActivity activity;

    public HideSettingsDataProgress(SettingsDataActivity settingsDataActivity, ab.e_2 continuation) {
        super(2, continuation);
        this.activity = settingsDataActivity;
    }

    @Override
    public final ab.e_2 a(Object obj, ab.e_2 continuation) {
        return new HideSettingsDataProgress(this.activity, continuation);
    }

    @Override // ib.p_2
    public final Object f(Object obj, Object obj2) {
        return ((HideSettingsDataProgress) a((sb.x_2) obj, (ab.e_2) obj2)).m(xa.i_2.a);
    }

    @Override
    public final Object m(Object obj) {
        b_2.I(obj);
        SettingsDataActivity settingsDataActivity = this.activity;
        // Flag 16 is the window's not-touchable flag, set by ShowSettingsDataProgress; it must be
        // cleared or the screen stays locked.
        settingsDataActivity.getWindow().clearFlags(16);
        // 8 is View.GONE, so the bar takes no room once work is done.
        settingsDataActivity.getBinding().progressBar.setVisibility(8);
        return xa.i_2.a;
    }
}
