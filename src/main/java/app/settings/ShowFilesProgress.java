package app.settings;

import fr.vallavia.oblevio.ui.activities.settings.SettingsFilesActivity;
import s6.b_2;

/**
 * Coroutine step that puts the files screen into its busy state until HideFilesProgress runs.
 */
public final class ShowFilesProgress extends cb.i_2 implements ib.p_2 {

    public final SettingsFilesActivity activity;

    public ShowFilesProgress(SettingsFilesActivity settingsFilesActivity, ab.e_2 continuation) {
        super(2, continuation);
        this.activity = settingsFilesActivity;
    }

    @Override
    public final ab.e_2 a(Object obj, ab.e_2 continuation) {
        return new ShowFilesProgress(this.activity, continuation);
    }

    @Override // ib.p_2
    public final Object f(Object obj, Object obj2) {
        return ((ShowFilesProgress) a((sb.x_2) obj, (ab.e_2) obj2)).m(xa.i_2.a);
    }

    @Override
    public final Object m(Object obj) {
        b_2.I(obj);
        SettingsFilesActivity settingsFilesActivity = this.activity;
        // Flag 16 (not touchable) blocks touches while files are processed; the bar is shown with
        // VISIBLE (0).
        settingsFilesActivity.getWindow().setFlags(16, 16);
        settingsFilesActivity.getBinding().progressBar.setVisibility(0);
        return xa.i_2.a;
    }
}
