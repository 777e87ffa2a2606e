// Stand-in for recyclerview's ItemTouchHelper.RecoverAnimation as its post-swipe runnable reads it: the swiped row,
// whether another gesture took it over, whether the animation has ended.
package recycler;

import androidx.recyclerview.widget.RecyclerView;

public final class SettleAnimation {
    public final RecyclerView.ViewHolder holder;
    public boolean overridden;
    public boolean ended;

    public SettleAnimation(RecyclerView.ViewHolder holder, boolean ended) {
        this.holder = holder;
        this.ended = ended;
    }
}
