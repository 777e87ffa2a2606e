/*
 * Binds one contact row: a four-slot lookup yields an icon and two text views, which go to
 * ContactItemBindingBase. The row's root is then tagged with the binding and flagged as pending
 * until executeBindings clears the lock-guarded flag.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import fr.vallavia.oblevio.R;

public final class ContactItemBinding extends ContactItemBindingBase  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 for the icon and two texts; slot 0 is the ConstraintLayout row.
        sViewsWithIds.put(R.id.ivContactType, 1);
        sViewsWithIds.put(R.id.tvPhoneNumber, 2);
        sViewsWithIds.put(R.id.tvName, 3);
    }
    public long mDirtyFlags = -1L;

    public ContactItemBinding(View root) {
        this(root, mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private ContactItemBinding(View root, Object[] bindings) {
        // The base takes icon, name, phone, so tvName at slot 3 is passed before tvPhoneNumber at
        // slot 2.
        super(root, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // A non-zero flag means pending; it is set before the rebind request.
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
            // Returns true from construction until executeBindings zeroes the flag.
            return mDirtyFlags != 0L;
        }
    }
}
