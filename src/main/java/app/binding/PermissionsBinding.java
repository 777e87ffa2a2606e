/*
 * Binds the permissions screen. The slot table names three rows and three texts, but only the
 * three row layouts are cast and passed to PermissionsBindingBase. The root is then tagged with
 * the binding and marked pending in a lock-guarded flag that executeBindings clears.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import fr.vallavia.oblevio.R;

public final class PermissionsBinding extends PermissionsBindingBase  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Rows sit at odd slots 1, 3 and 5 and their texts at 2, 4 and 6; the lookup asks for 7
        // slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llPhonePermission, 1);
        sViewsWithIds.put(R.id.tvPhonePermission, 2);
        sViewsWithIds.put(R.id.llContactsPermission, 3);
        sViewsWithIds.put(R.id.tvContactsPermission, 4);
        sViewsWithIds.put(R.id.llForegroundServicePermission, 5);
        sViewsWithIds.put(R.id.tvForegroundServicePermission, 6);
    }
    /**
     * -1 until the constructor sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public PermissionsBinding(View root) {
        this(root, mapBindings(null, root, 7, null, sViewsWithIds));
    }

    private PermissionsBinding(View root, Object[] bindings) {
        // Base order is contacts, foreground service, phone, so the row slots are taken as 3, 5
        // and 1.
        super(root, (LinearLayout) bindings[3], (LinearLayout) bindings[5], (LinearLayout) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Set under the lock before requestRebind.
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
            // Pending until executeBindings runs.
            return mDirtyFlags != 0L;
        }
    }
}
