package app.binding;

import android.view.View;

import fr.vallavia.oblevio.R;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A data binder.
 */
public final class ListBinding extends BaseListBinding {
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
   * Starts false because no constructor sets the flags.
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
   * Instantiates a new list binding.
   *
   * @param root
   *          the root
   */
  public ListBinding(@NonNull View root, RecyclerView recyclerView) {
    // The caller supplies the views; nothing is tagged or scheduled here.
    super(root, recyclerView);
  }

  public ListBinding(@NonNull View root) {
    this(root, (RecyclerView) mapBindings(null, root, 1, null, null)[0]);
    recyclerView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
