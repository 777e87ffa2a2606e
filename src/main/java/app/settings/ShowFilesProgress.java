package app.settings;

import fr.vallavia.oblevio.ui.activities.settings.SettingsFilesActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine step that puts the files screen into its busy state until HideFilesProgress runs.
 */
public final class ShowFilesProgress extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SettingsFilesActivity activity;

    public ShowFilesProgress(SettingsFilesActivity settingsFilesActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = settingsFilesActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowFilesProgress(this.activity, continuation);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowFilesProgress) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        SettingsFilesActivity settingsFilesActivity = this.activity;
        // Flag 16 (not touchable) blocks touches while files are processed; the bar is shown with
        // VISIBLE (0).
        settingsFilesActivity.getWindow().setFlags(16, 16);
        settingsFilesActivity.getBinding().progressBar.setVisibility(0);
        return Unit.INSTANCE;
    }
}
