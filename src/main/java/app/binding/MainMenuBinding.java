/*
 * Binds the main menu: five buttons and a version text are found through a six-entry slot table,
 * cast and passed to MainMenuBindingBase. The constructor then tags the root with the binding and
 * marks a pending rebind in a lock-guarded flag that executeBindings clears.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import fr.vallavia.oblevio.R;

public final class MainMenuBinding extends MainMenuBindingBase  {

    /**
     * Six ids in slots 1 to 6; the lookup asks for 7 slots.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btBlocking, 1);
        sViewsWithIds.put(R.id.btSimCards, 2);
        sViewsWithIds.put(R.id.btFiles, 3);
        sViewsWithIds.put(R.id.btData, 4);
        sViewsWithIds.put(R.id.btSocial, 5);
        sViewsWithIds.put(R.id.tvVersionName, 6);
    }
    /**
     * All bits set until the constructor writes 1.
     */
    public long mDirtyFlags = -1L;

    public MainMenuBinding(View root) {
        this(root, mapBindings(null, root, 7, null, sViewsWithIds));
    }

    private MainMenuBinding(View root, Object[] bindings) {
        // Base order is alphabetical, not slot order: blocking at slot 1, data at 4, files at 3,
        // sim cards at 2, social at 5, version text at 6.
        super(root, (MaterialButton) bindings[1], (MaterialButton) bindings[4], (MaterialButton) bindings[3],
                (MaterialButton) bindings[2], (MaterialButton) bindings[5], (TextView) bindings[6]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Written under the lock and ahead of requestRebind.
            mDirtyFlags = 1L;
        }
        requestRebind();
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
            // True until executeBindings clears the flag.
            return mDirtyFlags != 0L;
        }
    }
}
