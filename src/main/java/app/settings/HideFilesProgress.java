/*
 * A suspend lambda that ends the busy state on the files settings screen. It clears
 * FLAG_NOT_TOUCHABLE on the window and sets the loading layout to GONE, undoing what
 * ShowFilesProgress sets. invoke builds a fresh instance through create and runs its body at once
 * with Unit. Because it changes views and window flags, it has to run on the main thread.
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

public final class HideFilesProgress extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SettingsFilesActivity activity;

    public HideFilesProgress(SettingsFilesActivity settingsFilesActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = settingsFilesActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is dropped, and only the activity is carried into the new instance.
        return new HideFilesProgress(this.activity, continuation);
    }

    @Override // Function2
    public final Object invoke(Object scope, Object completion) {
        // A scope that is not a CoroutineScope, or a completion that is not a Continuation, fails
        // the cast here.
        return ((HideFilesProgress) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the coroutine resumed with a failure, this rethrows it, so the window stays
        // untouchable and the bar stays visible.
        ResultKt.throwOnFailure(result);
        SettingsFilesActivity settingsFilesActivity = this.activity;
        // Clears the not-touchable flag so input works again, and the bar is hidden.
        settingsFilesActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        settingsFilesActivity.getBinding().loadingLayout.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }
}
