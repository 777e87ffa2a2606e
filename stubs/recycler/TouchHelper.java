// Stand-in for the fields of recyclerview's ItemTouchHelper that its post-swipe runnable (TaskRunnable kind 7) reads:
// the list it is attached to, its running recover animations and its callback.
package recycler;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public final class TouchHelper {
    public RecyclerView recyclerView;
    public List<Object> animations = new ArrayList<>();
    public ItemTouchHelper.Callback callback;

    public TouchHelper(RecyclerView recyclerView, ItemTouchHelper.Callback callback) {
        this.recyclerView = recyclerView;
        this.callback = callback;
    }
}
