/*
 * Binds the contact-list screen. An eight-entry slot table feeds the lookup, and the private
 * constructor casts the filter button, search view, counter, list and floating menu with its three
 * buttons into ContactListBindingBase. The root is then tagged with the binding, and a
 * lock-guarded flag marks a rebind as pending until executeBindings resets it.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import fr.vallavia.oblevio.R;
import fr.vallavia.oblevio.ui.views.EmptySubmitSearchView;

public final class ContactListBinding extends ContactListBindingBase  {

    /**
     * Eight ids in slots 1 to 8, so the lookup needs 9 slots.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ibFilters, 1);
        sViewsWithIds.put(R.id.svContact, 2);
        sViewsWithIds.put(R.id.tvNumbersCounter, 3);
        sViewsWithIds.put(R.id.rvContact, 4);
        sViewsWithIds.put(R.id.famAddContact, 5);
        sViewsWithIds.put(R.id.fabCallLog, 6);
        sViewsWithIds.put(R.id.fabContacts, 7);
        sViewsWithIds.put(R.id.fabEnter, 8);
    }
    /**
     * All bits set until the constructor writes 1; both mean pending.
     */
    public long mDirtyFlags = -1L;

    public ContactListBinding(View root) {
        this(root, mapBindings(null, root, 9, null, sViewsWithIds));
    }

    private ContactListBinding(View root, Object[] bindings) {
        // Base order: the call-log, contacts and enter buttons at slots 6, 7 and 8, the menu at 5,
        // then the filter button at 1, the list at 4, the search view at 2 and the counter at 3.
        // The view at svContact must be an EmptySubmitSearchView, or the cast throws.
        super(root, (FloatingActionButton) bindings[6], (FloatingActionButton) bindings[7],
                (FloatingActionButton) bindings[8], (FloatingActionMenu) bindings[5], (ImageButton) bindings[1],
                (RecyclerView) bindings[4], (EmptySubmitSearchView) bindings[2], (TextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Flag set under the lock before requestRebind.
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
            // Non-zero until executeBindings has run.
            return mDirtyFlags != 0L;
        }
    }
}
