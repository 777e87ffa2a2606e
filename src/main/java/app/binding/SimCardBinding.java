/*
 * Binds one SIM card item: eight views found by id are cast into the parent's fields (an enable
 * switch, three row layouts and four text views), the root is tagged with this binding, and one
 * rebind is flagged and requested.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;

import fr.vallavia.oblevio.R;

@SuppressWarnings("unused")
public final class SimCardBinding extends BaseSimCardBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(fr.vallavia.oblevio.R.id.sEnable, 1);
    sViewsWithIds.put(fr.vallavia.oblevio.R.id.llDisplayName, 2);
    sViewsWithIds.put(fr.vallavia.oblevio.R.id.displayName, 3);
    sViewsWithIds.put(fr.vallavia.oblevio.R.id.simSlotIndex, 4);
    sViewsWithIds.put(fr.vallavia.oblevio.R.id.llCarrierName, 5);
    sViewsWithIds.put(fr.vallavia.oblevio.R.id.carrierName, 6);
    sViewsWithIds.put(fr.vallavia.oblevio.R.id.llPhoneNumber, 7);
    // Each row layout precedes its text, e.g. llCarrierName 5 then carrierName 6; simSlotIndex 4
    // has no row, and the 9 passed below counts eight ids plus the root.
    sViewsWithIds.put(fr.vallavia.oblevio.R.id.phoneNumber, 8);
  }

  public long mDirtyFlags = -1L;

  public SimCardBinding(@NonNull View root) {
    this(root, mapBindings(null, root, 9, null, sViewsWithIds));
  }

  // bindings are the views mapped from the layout, indexed as in sViewsWithIds (0 is the root)
  private SimCardBinding(View root, Object[] bindings) {
    // Argument order is carrier text, display name text, their rows, phone row, phone text, switch
    // and slot index, taken from slots 6, 3, 5, 2, 7, 8, 1, 4.
    super(root, (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[3], (android.widget.LinearLayout) bindings[5], (android.widget.LinearLayout) bindings[2], (android.widget.LinearLayout) bindings[7], (android.widget.TextView) bindings[8], (com.google.android.material.switchmaterial.SwitchMaterial) bindings[1], (android.widget.TextView) bindings[4]);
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
