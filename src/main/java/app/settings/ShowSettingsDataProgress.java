package app.settings;

import fr.vallavia.oblevio.ui.activities.settings.SettingsDataActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine step that starts the data-settings busy state; it is paired with
 * HideSettingsDataProgress, which undoes both changes.
 */
public final class ShowSettingsDataProgress extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SettingsDataActivity activity;

    public ShowSettingsDataProgress(SettingsDataActivity settingsDataActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = settingsDataActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowSettingsDataProgress(this.activity, continuation);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowSettingsDataProgress) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        SettingsDataActivity settingsDataActivity = this.activity;
        // Setting flag 16 (not touchable) stops taps from reaching the screen while data is being
        // changed.
        settingsDataActivity.getWindow().setFlags(16, 16);
        // 0 is View.VISIBLE.
        settingsDataActivity.getBinding().progressBar.setVisibility(0);
        return Unit.INSTANCE;
    }
}
