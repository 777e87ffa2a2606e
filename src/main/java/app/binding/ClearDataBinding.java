/*
 * Binds the clear-data screen: the six mapped views, five buttons and a loading layout, are cast
 * into the base fields, the root is tagged with this binding, and one rebind is flagged and
 * requested. The dirty-flag word is the only field that changes afterwards and is read and written
 * under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;

import fr.vallavia.oblevio.R;

@SuppressWarnings("unused")
public final class ClearDataBinding extends BaseClearDataBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(fr.vallavia.oblevio.R.id.btClearBlacklist, 1);
    sViewsWithIds.put(fr.vallavia.oblevio.R.id.btClearWhitelist, 2);
    sViewsWithIds.put(fr.vallavia.oblevio.R.id.btClearBlockageLog, 3);
    sViewsWithIds.put(fr.vallavia.oblevio.R.id.btClearCallLog, 4);
    sViewsWithIds.put(fr.vallavia.oblevio.R.id.btRecoverBlacklist, 5);
    // rlLoading takes slot 6; with the root in slot 0 the array needs 7 entries, as passed below.
    sViewsWithIds.put(fr.vallavia.oblevio.R.id.rlLoading, 6);
  }

  public long mDirtyFlags = -1L;

  public ClearDataBinding(@NonNull View root) {
    this(root, mapBindings(null, root, 7, null, sViewsWithIds));
  }

  // bindings are the views mapped from the layout, indexed as in sViewsWithIds (0 is the root)
  private ClearDataBinding(View root, Object[] bindings) {
    // Slots are reordered to the base parameters, e.g. slot 2 (btClearWhitelist) is the fourth
    // argument; a layout view of another type fails its cast here.
    super(root, (com.google.android.material.button.MaterialButton) bindings[1], (com.google.android.material.button.MaterialButton) bindings[3], (com.google.android.material.button.MaterialButton) bindings[4], (com.google.android.material.button.MaterialButton) bindings[2], (com.google.android.material.button.MaterialButton) bindings[5], (android.widget.RelativeLayout) bindings[6]);
    ((android.widget.RelativeLayout) bindings[0]).setTag(null);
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
