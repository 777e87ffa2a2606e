/*
 * Binds one import-contact row: the row's four views are found by id, passed in reverse slot order
 * to the base class, the root is tagged with this binding, and one rebind is flagged and
 * requested.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;

import fr.vallavia.oblevio.R;

@SuppressWarnings("unused")
public final class ImportContactBinding extends BaseImportContactBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(fr.vallavia.oblevio.R.id.tvPhoneNumber, 1);
    sViewsWithIds.put(fr.vallavia.oblevio.R.id.tvName, 2);
    sViewsWithIds.put(fr.vallavia.oblevio.R.id.tvDate, 3);
    // Slots 1 to 4; mapBindings gets 5 to leave slot 0 for the row root.
    sViewsWithIds.put(fr.vallavia.oblevio.R.id.cbImport, 4);
  }

  public long mDirtyFlags = -1L;

  public ImportContactBinding(@NonNull View root) {
    this(root, mapBindings(null, root, 5, null, sViewsWithIds));
  }

  // bindings are the views mapped from the layout, indexed as in sViewsWithIds (0 is the root)
  private ImportContactBinding(View root, Object[] bindings) {
    // Reverse order follows the base parameters: slot 4 (cbImport) is the checkbox argument, slot
    // 1 (tvPhoneNumber) the number.
    super(root, (android.widget.CheckBox) bindings[4], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[1]);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Until executeBindings clears flag bit 1, hasPendingBindings returns true.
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
