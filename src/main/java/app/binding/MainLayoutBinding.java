/*
 * Offers two ways to build the main-screen binding. The public constructor taking views passes
 * them straight to the base and sets neither tags nor the flag. The root-view constructor runs an
 * eight-slot lookup, casts the results, clears a plain tag, tags the root with itself, sets the
 * flag to 1 and requests a rebind. Since the flag has no initializer, an instance built from views
 * reports nothing pending.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import fr.vallavia.oblevio.R;

public final class MainLayoutBinding extends MainLayoutBindingBase  {

    /**
     * Seven ids at slots 1 to 7; the lookup asks for 8.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlAds, 1);
        sViewsWithIds.put(R.id.avGoogle, 2);
        sViewsWithIds.put(R.id.navHostFragment, 3);
        sViewsWithIds.put(R.id.bnvMenu, 4);
        sViewsWithIds.put(R.id.rlLoading, 5);
        sViewsWithIds.put(R.id.pbWheelLoading, 6);
        sViewsWithIds.put(R.id.pbHorizontalBarLoading, 7);
    }
    /**
     * Starts at 0 by default, so only the root-view constructor makes it non-zero.
     */
    public long mDirtyFlags;

    /**
     * Stores the six views as given, nulls included, with no tagging and no rebind request.
     */
    public MainLayoutBinding(View root, AdView adView, BottomNavigationView bottomNavigation,
            ConstraintLayout navHostFragment, ProgressBar wheelLoadingBar, ProgressBar horizontalLoadingBar,
            RelativeLayout loadingLayout) {
        super(root, adView, bottomNavigation, navHostFragment, wheelLoadingBar, horizontalLoadingBar, loadingLayout);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }

  public MainLayoutBinding(View root) {
    this(root, mapBindings(null, root, 8, null, sViewsWithIds));
  }

  private MainLayoutBinding(View root, Object[] bindings) {
    // The base field navHostFragment receives slot 0 cast to ConstraintLayout. The other views
    // come from slots 2, 4, 6, 7 and 5 in base order.
    this(root, (AdView) bindings[2], (BottomNavigationView) bindings[4], (ConstraintLayout) bindings[0],
            (ProgressBar) bindings[6], (ProgressBar) bindings[7], (RelativeLayout) bindings[5]);
    // Because navHostFragment holds slot 0, this clears the plain tag of that slot-0 layout.
    navHostFragment.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // 0x1 is the same pending value of 1 the sibling bindings use, set before the rebind
        // request.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
