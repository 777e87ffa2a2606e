package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import fr.vallavia.oblevio.R;

/**
 * A data binder.
 */
public final class TitleBinding extends BaseTitleBinding {
  /**
   * The included views IDs.
   */
  // View IDs
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(fr.vallavia.oblevio.R.id.tvTitle, 1);
  }

  // ViewDataBinding methods

  /**
   * Dirty flag to indicate if the property changed for a binding.
   */
  public long mDirtyFlags;

  // nothing is bound, so executing only clears the dirty flags
  @Override
  public final void executeBindings() {
    // Resets the flags so hasPendingBindings returns false afterwards.
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  /**
   * Because the flags default to 0 here, a new instance reports no pending bindings.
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
   * Instantiates a new title item binding.
   *
   * @param root
   *          the root
   */
  public TitleBinding(@NonNull View root, LinearLayout container, TextView textView) {
    // The views come from the caller, not from a sViewsWithIds lookup, so this constructor never
    // sets a dirty flag or tags the root.
    super(root, container, textView);
  }

  public TitleBinding(@NonNull View root) {
    this(root, mapBindings(null, root, 2, null, sViewsWithIds));
  }

  private TitleBinding(View root, Object[] bindings) {
    this(root, (LinearLayout) bindings[0], (TextView) bindings[1]);
    container.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
