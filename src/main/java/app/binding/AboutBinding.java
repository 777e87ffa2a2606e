/*
 * Wraps the about layout's five buttons: the public constructor maps views by id into an array,
 * the private one casts them into the base fields and tags the root, then one rebind is flagged
 * and requested.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;

import fr.vallavia.oblevio.R;

@SuppressWarnings("unused")
public final class AboutBinding extends BaseAboutBinding {
  /**
   * Id to slot in the mapped array; slot 0 is the root, so the ids fill 1 to 5.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(fr.vallavia.oblevio.R.id.btGithubLink, 1);
    sViewsWithIds.put(fr.vallavia.oblevio.R.id.btRate, 2);
    sViewsWithIds.put(fr.vallavia.oblevio.R.id.btContact, 3);
    sViewsWithIds.put(fr.vallavia.oblevio.R.id.btCredit, 4);
    sViewsWithIds.put(fr.vallavia.oblevio.R.id.btPolicy, 5);
  }

  public long mDirtyFlags = -1L;

  public AboutBinding(@NonNull View root) {
    this(root, mapBindings(null, root, 6, null, sViewsWithIds));
  }

  // bindings are the views mapped from the layout, indexed as in sViewsWithIds (0 is the root)
  private AboutBinding(View root, Object[] bindings) {
    // Argument order differs from slot order: btContact in slot 3 is passed first as
    // contactButton.
    super(root, (com.google.android.material.button.MaterialButton) bindings[3], (com.google.android.material.button.MaterialButton) bindings[4], (com.google.android.material.button.MaterialButton) bindings[1], (com.google.android.material.button.MaterialButton) bindings[5], (com.google.android.material.button.MaterialButton) bindings[2]);
    ((android.widget.ScrollView) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Flag bit 1 stays set until executeBindings clears it, so hasPendingBindings returns true
    // meanwhile.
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
