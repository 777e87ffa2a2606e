// Stand-in for recyclerview's shrunk ItemTouchHelper.SimpleCallback x_2: a = cached max scroll speed (-1), b = swipe
// directions, c = drag directions, as fields its subclass sets; rows never move by drag.
package v1;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public abstract class x_2 extends ItemTouchHelper.Callback {
    public int a = -1;
    public int b;
    public int c;

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(c, b);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Fixed false here; SimpleCallback leaves onMove abstract.
        return false;
    }
}
