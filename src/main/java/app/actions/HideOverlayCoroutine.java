package app.actions;

import fr.vallavia.oblevio.ui.activities.MainActivity;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Suspend block that ends the main screen's loading state. It restores touch input and hides all
 * three progress views.
 */
public final class HideOverlayCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MainActivity activity;

    public HideOverlayCoroutine(MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new HideOverlayCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((HideOverlayCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

        // 16 is FLAG_NOT_TOUCHABLE. Clearing it lets the window receive touches again.
        this.activity.getWindow().clearFlags(16);

        // All three views are hidden, whichever loading style was shown.
        this.activity.getBinding().loadingOverlay.setVisibility(8);

        this.activity.getBinding().loadingWheel.setVisibility(8);

        this.activity.getBinding().loadingBar.setVisibility(8);

        return Unit.INSTANCE;
    }
}
