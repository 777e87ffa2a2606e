package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;

import fr.vallavia.oblevio.R;

@SuppressWarnings("unused")
public final class CreditBinding extends BaseCreditBinding {
  /**
   * Slot 1 is the credit name text; slot 0 is the root.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(fr.vallavia.oblevio.R.id.tvCreditName, 1);
  }

  public long mDirtyFlags = -1L;

  public CreditBinding(@NonNull View root) {
    // The size of 2 covers the root plus the one mapped view.
    this(root, mapBindings(null, root, 2, null, sViewsWithIds));
  }

  // bindings are the views mapped from the layout, indexed as in sViewsWithIds (0 is the root)
  private CreditBinding(View root, Object[] bindings) {
    // Slot 1 must hold a TextView or this cast fails at construction.
    super(root, (android.widget.TextView) bindings[1]);
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // One dirty bit keeps a binding pending until the first execution.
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
    // Reports pending work until executeBindings has cleared the flags.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

}
