package app.actions;

import fr.vallavia.oblevio.ui.activities.ContactDetailsActivity;

import kotlin.coroutines.Continuation;

import coroutines.Scope;

import functions.BinaryFunction;

import support.KotlinSupport;

import suspending.SuspendLambdaBase;

import units.UnitValue;

/**
 * Suspend block that hides the contact screen's loading overlay. Only the overlay is touched,
 * unlike the main screen's version.
 */
public final class HideProgressCoroutine extends SuspendLambdaBase implements BinaryFunction {

    public final ContactDetailsActivity activity;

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
        return ((HideProgressCoroutine) create((Scope) scope, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        KotlinSupport.throwOnFailure(result);

        // 8 is View.GONE, so the overlay also stops taking layout space.
        this.activity.getBinding().loadingOverlay.setVisibility(8);

        return UnitValue.INSTANCE;
    }
}
