package app.actions;

import fr.vallavia.oblevio.ui.activities.BlockageDetailsActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import android.view.View;

/**
 * Coroutine body that hides the add-to-blacklist button; each run gets a fresh instance from create()
 * bound to the same activity.
 */
public final class BlockageDetailsHideCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BlockageDetailsActivity activity;

    public BlockageDetailsHideCoroutine(BlockageDetailsActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((BlockageDetailsHideCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new BlockageDetailsHideCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed value carries a failure, so the view change runs only on a
        // normal start.
        ResultKt.throwOnFailure(result);
        // The button also gives up its layout space.
        this.activity.getBinding().fabAddToWhitelist.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }
}
