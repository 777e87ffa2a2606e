/*
 * Binds the blocking settings screen: sixteen views are found by id, fifteen of them (a reset
 * button, seven row layouts and seven switches) are cast into the parent's fields, the settings
 * container goes to a local, the root scroll view is tagged with this binding, and one rebind is
 * flagged and requested. The dirty-flag word is read and written under the instance lock by the
 * constructor, executeBindings and hasPendingBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import fr.vallavia.oblevio.R;

@SuppressWarnings("unused")
public final class SettingsBinding extends ActivitySettingsBlockingBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Ids pair a row layout (even slots 2 to 14) with its switch in the next odd slot, e.g.
    // llActivateBlocking at 2 and sActivateBlocking at 3; llSettings is 1 and btReset 16.
    sViewsWithIds.put(fr.vallavia.oblevio.R.id.llSettings, 1);
    sViewsWithIds.put(fr.vallavia.oblevio.R.id.llActivateBlocking, 2);
    sViewsWithIds.put(fr.vallavia.oblevio.R.id.sActivateBlocking, 3);
    sViewsWithIds.put(fr.vallavia.oblevio.R.id.llBlockPrivatePhoneNumbers, 4);
    sViewsWithIds.put(fr.vallavia.oblevio.R.id.sBlockPrivatePhoneNumbers, 5);
    sViewsWithIds.put(fr.vallavia.oblevio.R.id.llBlockUnknownPhoneNumbers, 6);
    sViewsWithIds.put(fr.vallavia.oblevio.R.id.sBlockUnknownPhoneNumbers, 7);
    sViewsWithIds.put(fr.vallavia.oblevio.R.id.llBlockAllExceptWhitelist, 8);
    sViewsWithIds.put(fr.vallavia.oblevio.R.id.sBlockAllExceptWhitelist, 9);
    sViewsWithIds.put(fr.vallavia.oblevio.R.id.llBlockForeignPhoneNumbers, 10);
    sViewsWithIds.put(fr.vallavia.oblevio.R.id.sBlockForeignPhoneNumbers, 11);
    sViewsWithIds.put(fr.vallavia.oblevio.R.id.llDontBlockContacts, 12);
    sViewsWithIds.put(fr.vallavia.oblevio.R.id.sDontBlockContacts, 13);
    sViewsWithIds.put(fr.vallavia.oblevio.R.id.llNotifyWhenCallBlocked, 14);
    sViewsWithIds.put(fr.vallavia.oblevio.R.id.sNotifyWhenCallBlocked, 15);
    sViewsWithIds.put(fr.vallavia.oblevio.R.id.btReset, 16);
  }

  public long mDirtyFlags = -1L;

  public SettingsBinding(@NonNull View root) {
    // 17 is the array size: sixteen ids plus the root in slot 0.
    this(root, mapBindings(null, root, 17, null, sViewsWithIds));
  }

  // bindings are the views mapped from the layout, indexed as in sViewsWithIds (0 is the root)
  private SettingsBinding(View root, Object[] bindings) {
    // Argument order is the reset button, then rows from slots 2, 8, 10, 4, 6, 12, 14, then
    // switches from 3, 9, 11, 5, 7, 13, 15, so rows and switches follow the same sequence; a
    // changed parent signature must be mirrored here.
    super(root, (com.google.android.material.button.MaterialButton) bindings[16], (android.widget.LinearLayout) bindings[2], (android.widget.LinearLayout) bindings[8], (android.widget.LinearLayout) bindings[10], (android.widget.LinearLayout) bindings[4], (android.widget.LinearLayout) bindings[6], (android.widget.LinearLayout) bindings[12], (android.widget.LinearLayout) bindings[14], (com.google.android.material.switchmaterial.SwitchMaterial) bindings[3], (com.google.android.material.switchmaterial.SwitchMaterial) bindings[9], (com.google.android.material.switchmaterial.SwitchMaterial) bindings[11], (com.google.android.material.switchmaterial.SwitchMaterial) bindings[5], (com.google.android.material.switchmaterial.SwitchMaterial) bindings[7], (com.google.android.material.switchmaterial.SwitchMaterial) bindings[13], (com.google.android.material.switchmaterial.SwitchMaterial) bindings[15]);
    // the settings container is mapped but not kept
    LinearLayout settingsLayout = (LinearLayout) bindings[1];
    ((android.widget.ScrollView) bindings[0]).setTag(null);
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
