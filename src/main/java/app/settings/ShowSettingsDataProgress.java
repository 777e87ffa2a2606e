/*
 * A suspend lambda that puts the data settings screen into a busy state by blocking touches on the
 * window and showing the loading layout. The pair HideSettingsDataProgress clears the flag and
 * hides the layout again. invoke creates a fresh instance bound to the completion and runs its
 * body at once with Unit. It must run on the main thread because it changes views.
 */
package app.settings;

import fr.vallavia.oblevio.ui.activities.settings.SettingsDataActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import android.view.View;
import android.view.WindowManager;

public final class ShowSettingsDataProgress extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SettingsDataActivity activity;

    public ShowSettingsDataProgress(SettingsDataActivity settingsDataActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = settingsDataActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The incoming value is discarded, and only the activity carries over.
        return new ShowSettingsDataProgress(this.activity, continuation);
    }

    @Override // Function2
    public final Object invoke(Object scope, Object completion) {
        // Wrongly typed arguments fail these casts with ClassCastException.
        return ((ShowSettingsDataProgress) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the coroutine resumed with a failure, this throws before the window or layout is
        // changed.
        ResultKt.throwOnFailure(result);
        SettingsDataActivity settingsDataActivity = this.activity;
        // Setting the not-touchable flag stops taps from reaching the screen while data is being
        // changed.
        settingsDataActivity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        // HideSettingsDataProgress switches this back to GONE.
        settingsDataActivity.getBinding().loadingLayout.setVisibility(View.VISIBLE);
        return Unit.INSTANCE;
    }
}
