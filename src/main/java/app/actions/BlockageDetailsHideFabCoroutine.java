/*
 * Coroutine body that removes the blacklist-removal button from a BlockageDetailsActivity's
 * layout. create() rebuilds it around the same activity for each launch, and invoke() runs the new
 * copy directly. The body never suspends and only changes a view, so it is meant for the main
 * thread.
 */
package app.actions;

import com.github.clans.fab.FloatingActionButton;

import fr.vallavia.oblevio.ui.activities.BlockageDetailsActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import android.view.View;

public final class BlockageDetailsHideFabCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BlockageDetailsActivity activity;

    public BlockageDetailsHideFabCoroutine(BlockageDetailsActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((BlockageDetailsHideFabCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new BlockageDetailsHideFabCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here, so the button keeps its visibility in that
        // case.
        ResultKt.throwOnFailure(result);
        FloatingActionButton floatingActionButton = this.activity.getBinding().fabRemoveFromBlacklist;
        // The button frees its layout space, not just turns invisible.
        floatingActionButton.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }
}
