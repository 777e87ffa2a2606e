/*
 * Binds the step screen: six views are found by id; the two step buttons, a plain view and the
 * step indicator go to the base fields, the button layout and fragment container are cast into
 * locals, the root is tagged with this binding, and one rebind is flagged and requested.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import fr.vallavia.oblevio.R;

@SuppressWarnings("unused")
public final class StepBinding extends BaseStepBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(fr.vallavia.oblevio.R.id.iAndroidPie, 1);
    sViewsWithIds.put(fr.vallavia.oblevio.R.id.stepView, 2);
    sViewsWithIds.put(fr.vallavia.oblevio.R.id.stepFragmentContainer, 3);
    sViewsWithIds.put(fr.vallavia.oblevio.R.id.lStepButtons, 4);
    sViewsWithIds.put(fr.vallavia.oblevio.R.id.btPreviousStep, 5);
    // The array passed below has 7 entries: six ids in slots 1 to 6 plus the root at 0.
    sViewsWithIds.put(fr.vallavia.oblevio.R.id.btValidStep, 6);
  }

  public long mDirtyFlags = -1L;

  public StepBinding(@NonNull View root) {
    this(root, mapBindings(null, root, 7, null, sViewsWithIds));
  }

  // bindings are the views mapped from the layout, indexed as in sViewsWithIds (0 is the root)
  private StepBinding(View root, Object[] bindings) {
    // Slot 1 (iAndroidPie) is cast only to View, so any view type there passes; the other casts
    // fail on a different type.
    super(root, (com.google.android.material.button.MaterialButton) bindings[5], (com.google.android.material.button.MaterialButton) bindings[6], (android.view.View) bindings[1], (com.shuhart.stepview.StepView) bindings[2]);
    // the step buttons layout and the fragment container are mapped but not kept
    ConstraintLayout stepButtonsLayout = (ConstraintLayout) bindings[4];
    FragmentContainerView stepFragmentContainer = (FragmentContainerView) bindings[3];
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // hasPendingBindings reports true from here until executeBindings zeroes the flags.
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
