/*
 * A suspend lambda that puts the files settings screen into a busy state. It sets
 * FLAG_NOT_TOUCHABLE on the window and makes the loading layout visible. HideFilesProgress undoes
 * both, so each show needs a matching hide or the screen ignores touches. invoke creates an
 * instance for the given completion and runs it immediately with Unit. It must run on the main
 * thread.
 */
package app.settings;

import fr.vallavia.oblevio.ui.activities.settings.SettingsFilesActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import android.view.View;
import android.view.WindowManager;

public final class ShowFilesProgress extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SettingsFilesActivity activity;

    public ShowFilesProgress(SettingsFilesActivity settingsFilesActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = settingsFilesActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is not used, and the new instance only keeps the activity.
        return new ShowFilesProgress(this.activity, continuation);
    }

    @Override // Function2
    public final Object invoke(Object scope, Object completion) {
        // The arguments are cast to CoroutineScope and Continuation, and any other types throw
        // ClassCastException.
        return ((ShowFilesProgress) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure result is rethrown before any UI change, so the busy state is never entered.
        ResultKt.throwOnFailure(result);
        SettingsFilesActivity settingsFilesActivity = this.activity;
        // The not-touchable flag blocks touches while files are processed, and the bar is shown.
        settingsFilesActivity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        // VISIBLE is the opposite of the GONE set by HideFilesProgress.
        settingsFilesActivity.getBinding().loadingLayout.setVisibility(View.VISIBLE);
        return Unit.INSTANCE;
    }
}
