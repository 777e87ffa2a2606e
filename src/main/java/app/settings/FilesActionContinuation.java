package app.settings;

import fr.vallavia.oblevio.ui.activities.settings.SettingsFilesActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved suspension state for SettingsFilesActivity.saveContacts.
 */
public final class FilesActionContinuation extends ContinuationImpl {

    public Object result;
    public int label;

    public final SettingsFilesActivity activity;

    public FilesActionContinuation(SettingsFilesActivity settingsFilesActivity, Continuation continuation) {
        super(continuation);
        this.activity = settingsFilesActivity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit flags a resume, so saveContacts reads its state from here and
        // ignores the null arguments.
        this.label |= Integer.MIN_VALUE;
        return this.activity.saveContacts(null, null, null, this);
    }
}
