/*
 * Binds a screen whose only named view is one policy text. It casts slot 1 to TextView for the
 * base class, requires slot 0 to be a LinearLayout, tags the root with itself and marks itself
 * pending until executeBindings clears the lock-guarded flag.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import fr.vallavia.oblevio.R;

public final class GooglePlayPolicyBinding extends GooglePlayPolicyBindingBase  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // One id at slot 1, so the lookup asks for 2 slots.
        sViewsWithIds.put(R.id.tvGooglePlayPermissionsPolicy, 1);
    }
    public long mDirtyFlags = -1L;

    public GooglePlayPolicyBinding(View root) {
        this(root, mapBindings(null, root, 2, null, sViewsWithIds));
    }

    private GooglePlayPolicyBinding(View root, Object[] bindings) {
        // Slot 0 must be a LinearLayout, or the cast on the next line throws.
        super(root, (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Pending from here until executeBindings; set before the rebind request.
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
            // Reads the flag under the same lock that writes it.
            return mDirtyFlags != 0L;
        }
    }
}
