/*
 * Binds the blockage log screen: views found by id are cast into the base fields (list, search
 * field, counter), the root is tagged with this binding, and a rebind is flagged and requested;
 * executeBindings and hasPendingBindings share only the dirty flags, under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;

import fr.vallavia.oblevio.R;

@SuppressWarnings("unused")
public final class BlockageLogBinding extends BaseBlockageLogBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(fr.vallavia.oblevio.R.id.svBlockageLog, 1);
    sViewsWithIds.put(fr.vallavia.oblevio.R.id.tvNumbersCounter, 2);
    // Slots 1 to 3 follow layout order; the mapBindings size of 4 adds the root slot.
    sViewsWithIds.put(fr.vallavia.oblevio.R.id.rvBlockageLog, 3);
  }

  public long mDirtyFlags = -1L;

  public BlockageLogBinding(@NonNull View root) {
    this(root, mapBindings(null, root, 4, null, sViewsWithIds));
  }

  // bindings are the views mapped from the layout, indexed as in sViewsWithIds (0 is the root)
  private BlockageLogBinding(View root, Object[] bindings) {
    // Slot 3 (rvBlockageLog) is first because the base constructor takes the list first.
    super(root, (androidx.recyclerview.widget.RecyclerView) bindings[3], (fr.vallavia.oblevio.ui.views.EmptySubmitSearchView) bindings[1], (android.widget.TextView) bindings[2]);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  // nothing is bound, so executing only clears the dirty flags
  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

}
