/*
 * Coroutine body that turns the BlockageDetailsActivity's blacklist-removal floating action button
 * red. create() makes a fresh instance bound to the same activity for each run, and invoke() runs
 * that copy at once with Unit as its input. invokeSuspend never suspends, and because it changes
 * views it belongs on the main thread.
 */
package app.actions;

import com.github.clans.fab.FloatingActionButton;

import fr.vallavia.oblevio.R;
import fr.vallavia.oblevio.ui.activities.BlockageDetailsActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class BlockageDetailsFabColorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BlockageDetailsActivity activity;

    public BlockageDetailsFabColorCoroutine(BlockageDetailsActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((BlockageDetailsFabColorCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new BlockageDetailsFabColorCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the value the coroutine was resumed with carries a failure, before any view
        // is touched.
        ResultKt.throwOnFailure(result);
        BlockageDetailsActivity blockageDetailsActivity = this.activity;
        FloatingActionButton floatingActionButton = blockageDetailsActivity.getBinding().fabRemoveFromBlacklist;
        Intrinsics.checkNotNullExpressionValue(floatingActionButton, "fabRemoveFromBlacklist");
        Intrinsics.checkNotNullParameter(blockageDetailsActivity, "context");
        // Normal uses the red colour, while pressed and disabled both use the darker red, so only
        // the idle button looks different.
        floatingActionButton.setColorNormal(blockageDetailsActivity.getColor(R.color.red));
        floatingActionButton.setColorPressed(blockageDetailsActivity.getColor(R.color.redDark));
        floatingActionButton.setColorDisabled(blockageDetailsActivity.getColor(R.color.redDark));
        return Unit.INSTANCE;
    }
}
