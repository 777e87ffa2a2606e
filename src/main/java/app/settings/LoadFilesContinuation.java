package app.settings;

import fr.vallavia.oblevio.enums.ContactType;
import fr.vallavia.oblevio.ui.activities.settings.SettingsFilesActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved suspension state for SettingsFilesActivity.importContacts; files and mode keep locals alive
 * across the suspension.
 */
public final class LoadFilesContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public SettingsFilesActivity files;
    public ContactType mode;

    public final SettingsFilesActivity activity;

    public LoadFilesContinuation(SettingsFilesActivity settingsFilesActivity, Continuation continuation) {
        super(continuation);
        this.activity = settingsFilesActivity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit marks this call as a resume, so importContacts reuses this state instead of
        // starting over, which is why its arguments can be null.
        this.label |= Integer.MIN_VALUE;
        return this.activity.importContacts(null, null, this);
    }
}
