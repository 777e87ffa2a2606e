/*
 * Coroutine body that hides the contact details screen's loading overlay by setting it to GONE.
 * invoke builds a fresh instance through create and runs it. Because it changes a view, it has to
 * run on the main thread.
 */
package app.actions;

import fr.vallavia.oblevio.ui.activities.ContactDetailsActivity;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import android.view.View;

public final class HideProgressCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ContactDetailsActivity activity;

    /**
     * Arity 2 matches the scope and continuation that invoke receives.
     */
    public HideProgressCoroutine(ContactDetailsActivity contactDetailsActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = contactDetailsActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new HideProgressCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((HideProgressCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown before any view is touched.
        ResultKt.throwOnFailure(result);

        // The overlay also stops taking layout space.
        this.activity.getBinding().loadingOverlay.setVisibility(View.GONE);

        return Unit.INSTANCE;
    }
}
