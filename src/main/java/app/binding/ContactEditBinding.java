/*
 * Maps the views of the contact-edit layout into the fields of ContactEditBindingBase. Thirteen
 * ids get slots 1 to 13 and slot 0 is the ConstraintLayout container. After casting and passing
 * the views on, the constructor tags the root with the binding, sets the pending flag to 1 and
 * requests a rebind. The flag is touched only inside synchronized blocks, and executeBindings is
 * the only method that clears it.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import fr.vallavia.oblevio.R;

public final class ContactEditBinding extends ContactEditBindingBase  {

    /**
     * Ids go to slots 1 to 13, which is why the lookup asks for 14 slots.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lPhoneNumber, 1);
        sViewsWithIds.put(R.id.etPhoneNumber, 2);
        sViewsWithIds.put(R.id.lPhoneNumberInternational, 3);
        sViewsWithIds.put(R.id.etPhoneNumberInternational, 4);
        sViewsWithIds.put(R.id.etType, 5);
        sViewsWithIds.put(R.id.etName, 6);
        sViewsWithIds.put(R.id.llBlockageLog, 7);
        sViewsWithIds.put(R.id.tvBlockageLogCount, 8);
        sViewsWithIds.put(R.id.rvBlockageLog, 9);
        sViewsWithIds.put(R.id.famOptions, 10);
        sViewsWithIds.put(R.id.fabDelete, 11);
        sViewsWithIds.put(R.id.fabMoveTo, 12);
        sViewsWithIds.put(R.id.fabSearch, 13);
    }
    /**
     * Every bit is set here; the constructor then lowers it to 1, and both values count as
     * pending.
     */
    public long mDirtyFlags = -1L;

    public ContactEditBinding(View root) {
        this(root, mapBindings(null, root, 14, null, sViewsWithIds));
    }

    private ContactEditBinding(View root, Object[] bindings) {
        // The four text inputs come first in base order: name at slot 6, phone at 2, international
        // phone at 4 and type at 5. Then come the delete, move and search buttons at 11, 12 and
        // 13, the menu at 10, the layout at 3, and the log row, list and count at 7, 9 and 8.
        super(root, (TextInputEditText) bindings[6], (TextInputEditText) bindings[2],
                (TextInputEditText) bindings[4], (TextInputEditText) bindings[5],
                (FloatingActionButton) bindings[11], (FloatingActionButton) bindings[12],
                (FloatingActionButton) bindings[13], (FloatingActionMenu) bindings[10],
                (TextInputLayout) bindings[3], (LinearLayout) bindings[7], (RecyclerView) bindings[9],
                (TextView) bindings[8]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The keyed tag lets the binding be found on its root view and does not disturb the plain
        // tag just cleared.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Written under the lock and ahead of requestRebind, so any thread sees the pending
            // state first.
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
            // Reports pending from construction until the first executeBindings.
            return mDirtyFlags != 0L;
        }
    }
}
