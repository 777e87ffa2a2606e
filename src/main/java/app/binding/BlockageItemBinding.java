/*
 * Binds a blockage list item: the public constructor maps the item's two text views by id, the
 * private one hands them to the base class, tags the root with this binding and flags one pending
 * rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;

import fr.vallavia.oblevio.R;

@SuppressWarnings("unused")
public final class BlockageItemBinding extends BaseBlockageItemBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the item root, so the phone number takes 1 and the date-time 2; the 3 passed to
    // mapBindings is this count plus the root.
    sViewsWithIds.put(fr.vallavia.oblevio.R.id.tvBlockagePhoneNumber, 1);
    sViewsWithIds.put(fr.vallavia.oblevio.R.id.tvBlockageDateTime, 2);
  }

  public long mDirtyFlags = -1L;

  public BlockageItemBinding(@NonNull View root) {
    this(root, mapBindings(null, root, 3, null, sViewsWithIds));
  }

  // bindings are the views mapped from the layout, indexed as in sViewsWithIds (0 is the root)
  private BlockageItemBinding(View root, Object[] bindings) {
    // Slot 2 goes first because the base constructor takes the date-time view before the phone
    // number.
    super(root, (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[1]);
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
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
