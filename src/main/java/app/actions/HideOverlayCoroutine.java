/*
 * Coroutine body that hides the main activity's loading overlay. It makes the window touchable
 * again and sets the loading layout and both loading bars, wheel and horizontal, to GONE. Because
 * it changes views, it must run on the main thread.
 */
package app.actions;

import fr.vallavia.oblevio.ui.activities.MainActivity;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import android.view.View;
import android.view.WindowManager;

public final class HideOverlayCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MainActivity activity;

    public HideOverlayCoroutine(MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    /**
     * create copies the captured activity into a fresh instance bound to the given continuation;
     * invoke then runs that instance's body.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new HideOverlayCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((HideOverlayCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(result);

        // Clearing FLAG_NOT_TOUCHABLE lets the window receive touches again.
        this.activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        this.activity.getBinding().loadingLayout.setVisibility(View.GONE);

        this.activity.getBinding().wheelLoadingBar.setVisibility(View.GONE);

        this.activity.getBinding().horizontalLoadingBar.setVisibility(View.GONE);

        return Unit.INSTANCE;
    }
}
