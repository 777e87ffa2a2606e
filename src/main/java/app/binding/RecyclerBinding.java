package app.binding;

import android.view.View;

import fr.vallavia.oblevio.R;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A data binder.
 */
public final class RecyclerBinding extends BaseRecyclerBinding {
  // ViewDataBinding methods

  /**
   * Dirty flag to indicate if the property changed for a binding.
   */
  public long mDirtyFlags;

  // nothing is bound, so executing only clears the dirty flags
  @Override
  public final void executeBindings() {
    // Clears the flags under lock.
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  /**
   * Starts false because the flags default to 0 and no constructor sets them.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  // Instantiate methods.

  /**
   * Instantiates a new recycler binding.
   *
   * @param root
   *          the root
   */
  public RecyclerBinding(@NonNull View root, RecyclerView recyclerView) {
    // The caller supplies the RecyclerView; no lookup, root tag or rebind happens.
    super(root, recyclerView);
  }

  public RecyclerBinding(@NonNull View root) {
    this(root, (RecyclerView) mapBindings(null, root, 1, null, null)[0]);
    recyclerView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
