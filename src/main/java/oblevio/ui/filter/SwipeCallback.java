package oblevio.ui.filter;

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
}
