/*
 * Binds the import-export screen: seven views are found by id, four of them (two import buttons,
 * loading layout, help text) go to the base fields, the three export buttons are cast into locals,
 * the root is tagged with this binding, and one rebind is flagged and requested. Only the
 * dirty-flag word changes afterwards, under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.button.MaterialButton;

import androidx.annotation.NonNull;

import fr.vallavia.oblevio.R;

@SuppressWarnings("unused")
public final class ImportExportBinding extends BaseImportExportBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(fr.vallavia.oblevio.R.id.tvHelpFile, 1);
    sViewsWithIds.put(fr.vallavia.oblevio.R.id.btImportBlacklist, 2);
    sViewsWithIds.put(fr.vallavia.oblevio.R.id.btImportWhitelist, 3);
    sViewsWithIds.put(fr.vallavia.oblevio.R.id.btExportBlacklist, 4);
    sViewsWithIds.put(fr.vallavia.oblevio.R.id.btExportWhitelist, 5);
    sViewsWithIds.put(fr.vallavia.oblevio.R.id.btExportBlockageLog, 6);
    // Seven ids fill slots 1 to 7, so the array passed below has 8 entries with the root at 0.
    sViewsWithIds.put(fr.vallavia.oblevio.R.id.rlLoading, 7);
  }

  public long mDirtyFlags = -1L;

  public ImportExportBinding(@NonNull View root) {
    this(root, mapBindings(null, root, 8, null, sViewsWithIds));
  }

  // bindings are the views mapped from the layout, indexed as in sViewsWithIds (0 is the root)
  private ImportExportBinding(View root, Object[] bindings) {
    // Base order is import blacklist, import whitelist, loading, help text, hence slots 2, 3, 7,
    // 1.
    super(root, (com.google.android.material.button.MaterialButton) bindings[2], (com.google.android.material.button.MaterialButton) bindings[3], (android.widget.RelativeLayout) bindings[7], (android.widget.TextView) bindings[1]);
    // the export buttons are mapped but not kept
    MaterialButton exportBlacklistButton = (MaterialButton) bindings[4];
    MaterialButton exportBlockageLogButton = (MaterialButton) bindings[6];
    MaterialButton exportWhitelistButton = (MaterialButton) bindings[5];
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
