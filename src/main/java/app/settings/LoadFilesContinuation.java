package app.settings;

import fr.vallavia.oblevio.enums.ContactType;
import fr.vallavia.oblevio.ui.activities.settings.SettingsFilesActivity;

/**
 * Saved suspension state for SettingsFilesActivity.importContacts; files and mode keep locals alive
 * across the suspension.
 */
public final class LoadFilesContinuation extends cb.c_2 {
    public Object result;
    public int label;
    public SettingsFilesActivity files;
    public ContactType mode;

    public final SettingsFilesActivity activity;

    public LoadFilesContinuation(SettingsFilesActivity settingsFilesActivity, ab.e_2 continuation) {
        super(continuation);
        this.activity = settingsFilesActivity;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        // The high bit marks this call as a resume, so importContacts reuses this state instead of
        // starting over, which is why its arguments can be null.
        this.label |= Integer.MIN_VALUE;
        return this.activity.importContacts(null, null, this);
    }
}
