package oblevio.ui.filter;

import androidx.recyclerview.widget.RecyclerView;

import app.task.TaskRunnable;

import recycler.SettleAnimation;
import recycler.TouchHelper;

import v1.x_2;

/**
 * Callback for handling swipe gestures on contact items.
 *
 * @param fragment Reference to the parent {@link FilterFragment}.
 */
public final class SwipeCallback extends x_2
{
    public final FilterFragment fragment;

    public SwipeCallback(final FilterFragment fragment)
    {
        this.fragment = fragment;

        // Default settings of the touch helper callback.
        a = -1;
        // Only the swipe flag 32 is set, and no drag flags, so items respond to swipes only.
        b = 32;
        c = 0;
    }

    /**
     * Called by the touch helper once the swiped row has settled: removes its entry and offers Undo (the body is
     * TaskRunnable kind 7, the helper's post-swipe step).
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction)
    {
        final TouchHelper helper = new TouchHelper(fragment.getBinding().rvContact, this);
        new TaskRunnable(helper, new SettleAnimation(viewHolder, true), 0, 7).run();
    }
}
