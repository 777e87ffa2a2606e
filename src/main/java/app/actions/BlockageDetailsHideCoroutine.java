package app.actions;

import fr.vallavia.oblevio.ui.activities.BlockageDetailsActivity;

/**
 * Coroutine body that hides the add-to-blacklist button; each run gets a fresh instance from a()
 * bound to the same activity.
 */
public final class BlockageDetailsHideCoroutine extends cb.i_2 implements ib.p_2 {
    public final BlockageDetailsActivity activity;

    public BlockageDetailsHideCoroutine(BlockageDetailsActivity activity, ab.e_2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((BlockageDetailsHideCoroutine) a((sb.x_2) obj, (ab.e_2) obj2)).m(xa.i_2.a);
    }

    @Override
    public final ab.e_2 a(Object obj, ab.e_2 continuation) {
        return new BlockageDetailsHideCoroutine(this.activity, continuation);
    }

    @Override
    public final Object m(Object obj) {
        // Rethrows if the resumed value carries a failure, so the view change runs only on a
        // normal start.
        s6.b_2.I(obj);
        // 8 is View.GONE, so the button also gives up its layout space.
        this.activity.getBinding().fabAddToBlacklist.setVisibility(8);
        return xa.i_2.a;
    }
}
