/*
 * Binds a screen with a single privacy-policy text. It casts slot 1 for the base class, requires
 * slot 0 to be a LinearLayout, tags the root with itself and keeps a lock-guarded pending flag
 * that executeBindings resets.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import fr.vallavia.oblevio.R;

public final class PrivacyPolicyBinding extends PrivacyPolicyBindingBase  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // One id at slot 1; the lookup requests 2 slots.
        sViewsWithIds.put(R.id.tvPrivacyPolicyAcceptance, 1);
    }
    public long mDirtyFlags = -1L;

    public PrivacyPolicyBinding(View root) {
        this(root, mapBindings(null, root, 2, null, sViewsWithIds));
    }

    private PrivacyPolicyBinding(View root, Object[] bindings) {
        // The slot-0 cast on the next line throws unless that view is a LinearLayout.
        super(root, (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Set before the rebind request so it is already pending.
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
            // True until executeBindings has cleared the flag.
            return mDirtyFlags != 0L;
        }
    }
}
