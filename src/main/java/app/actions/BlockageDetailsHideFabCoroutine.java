package app.actions;

import com.github.clans.fab.FloatingActionButton;

import fr.vallavia.oblevio.ui.activities.BlockageDetailsActivity;

/**
 * Coroutine body that hides the remove-from-blacklist button.
 */
public final class BlockageDetailsHideFabCoroutine extends cb.i_2 implements ib.p_2 {
    public final BlockageDetailsActivity activity;

    public BlockageDetailsHideFabCoroutine(BlockageDetailsActivity activity, ab.e_2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((BlockageDetailsHideFabCoroutine) a((sb.x_2) obj, (ab.e_2) obj2)).m(xa.i_2.a);
    }

    @Override
    public final ab.e_2 a(Object obj, ab.e_2 continuation) {
        return new BlockageDetailsHideFabCoroutine(this.activity, continuation);
    }

    @Override
    public final Object m(Object obj) {
        s6.b_2.I(obj);
        FloatingActionButton floatingActionButton = this.activity.getBinding().fabRemoveFromBlacklist;
        // 8 is View.GONE; the button frees its layout space, not just turns invisible.
        floatingActionButton.setVisibility(8);
        return xa.i_2.a;
    }
}
