package app.settings;

import fr.vallavia.oblevio.ui.activities.settings.SettingsFilesActivity;
import s6.b_2;

/**
 * Coroutine step that ends the files busy state; it must follow ShowFilesProgress or the window
 * stays untouchable.
 */
public final class HideFilesProgress extends cb.i_2 implements ib.p_2 {

    public final SettingsFilesActivity activity;

    public HideFilesProgress(SettingsFilesActivity settingsFilesActivity, ab.e_2 continuation) {
        super(2, continuation);
        this.activity = settingsFilesActivity;
    }

    @Override
    public final ab.e_2 a(Object obj, ab.e_2 continuation) {
        return new HideFilesProgress(this.activity, continuation);
    }

    @Override // ib.p_2
    public final Object f(Object obj, Object obj2) {
        return ((HideFilesProgress) a((sb.x_2) obj, (ab.e_2) obj2)).m(xa.i_2.a);
    }

    @Override
    public final Object m(Object obj) {
        b_2.I(obj);
        SettingsFilesActivity settingsFilesActivity = this.activity;
        // Clears flag 16 (not touchable) so input works again, and the bar is set to GONE.
        settingsFilesActivity.getWindow().clearFlags(16);
        settingsFilesActivity.getBinding().progressBar.setVisibility(8);
        return xa.i_2.a;
    }
}
