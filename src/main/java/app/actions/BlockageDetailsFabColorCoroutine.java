package app.actions;

import com.github.clans.fab.FloatingActionButton;

import fr.vallavia.oblevio.R;
import fr.vallavia.oblevio.ui.activities.BlockageDetailsActivity;

/**
 * Coroutine body that gives the remove-from-blacklist button red colours.
 */
public final class BlockageDetailsFabColorCoroutine extends cb.i_2 implements ib.p_2 {
    public final BlockageDetailsActivity activity;

    public BlockageDetailsFabColorCoroutine(BlockageDetailsActivity activity, ab.e_2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((BlockageDetailsFabColorCoroutine) a((sb.x_2) obj, (ab.e_2) obj2)).m(xa.i_2.a);
    }

    @Override
    public final ab.e_2 a(Object obj, ab.e_2 continuation) {
        return new BlockageDetailsFabColorCoroutine(this.activity, continuation);
    }

    @Override
    public final Object m(Object obj) {
        s6.b_2.I(obj);
        BlockageDetailsActivity blockageDetailsActivity = this.activity;
        FloatingActionButton floatingActionButton = blockageDetailsActivity.getBinding().fabRemoveFromBlacklist;
        // Checks that the binding returned a non-null button and the activity is non-null before
        // any colour is read.
        s6.b_2.h("fabRemoveFromBlacklist", floatingActionButton);
        s6.b_2.i("context", blockageDetailsActivity);
        floatingActionButton.setColorNormal(blockageDetailsActivity.getColor(R.color.red));
        floatingActionButton.setColorPressed(blockageDetailsActivity.getColor(R.color.redDark));
        // Disabled uses the same dark red as pressed, so a disabled button still reads as the
        // remove action.
        floatingActionButton.setColorDisabled(blockageDetailsActivity.getColor(R.color.redDark));
        return xa.i_2.a;
    }
}
