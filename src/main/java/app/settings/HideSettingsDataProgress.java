/*
 * A suspend lambda that ends the busy state on the data settings screen by making the window
 * touchable again and hiding the loading layout. It is the counterpart of
 * ShowSettingsDataProgress, which sets the same flag and shows the same layout. invoke creates a
 * new instance bound to the given completion and runs its body immediately with Unit. It must run
 * on the main thread because it touches views.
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

public final class HideSettingsDataProgress extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SettingsDataActivity activity;

    public HideSettingsDataProgress(SettingsDataActivity settingsDataActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = settingsDataActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The incoming value is ignored, and each new instance only shares the activity.
        return new HideSettingsDataProgress(this.activity, continuation);
    }

    @Override // Function2
    public final Object invoke(Object scope, Object completion) {
        // The casts throw ClassCastException if the arguments have other types.
        return ((HideSettingsDataProgress) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here, and in that case neither the flag nor the layout
        // changes.
        ResultKt.throwOnFailure(result);
        SettingsDataActivity settingsDataActivity = this.activity;
        // The not-touchable flag is set by ShowSettingsDataProgress; it must be cleared or the
        // screen stays locked.
        settingsDataActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        // Gone, so the bar takes no room once work is done.
        settingsDataActivity.getBinding().loadingLayout.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }
}
