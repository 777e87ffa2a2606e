/*
 * Binds the import-contacts screen: a search view, two select checkboxes with their rows, a list,
 * counters and an import button. The slot table maps nine ids to slots 1 to 9 and the container
 * fills slot 0. Unlike most sibling bindings, slot 0 is passed into the base as a ConstraintLayout
 * argument. The constructor then clears rootLayout's plain tag, tags the root with the binding and
 * leaves a pending flag that executeBindings clears.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.github.clans.fab.FloatingActionButton;

import fr.vallavia.oblevio.R;
import fr.vallavia.oblevio.ui.views.EmptySubmitSearchView;

public final class ImportContactsBinding extends ImportContactsBindingBase  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Nine ids in slots 1 to 9; the lookup requests 10 slots.
        sViewsWithIds.put(R.id.svImport, 1);
        sViewsWithIds.put(R.id.tvPhoneNumberCounter, 2);
        sViewsWithIds.put(R.id.llSelectAll, 3);
        sViewsWithIds.put(R.id.cbSelectAll, 4);
        sViewsWithIds.put(R.id.llUnselectAll, 5);
        sViewsWithIds.put(R.id.cbUnselectAll, 6);
        sViewsWithIds.put(R.id.rvImport, 7);
        sViewsWithIds.put(R.id.tvImportCount, 8);
        sViewsWithIds.put(R.id.btImportContact, 9);
    }
    /**
     * -1 until the constructor sets it to 1; any non-zero value is pending.
     */
    public long mDirtyFlags = -1L;

    public ImportContactsBinding(View root) {
        this(root, mapBindings(null, root, 10, null, sViewsWithIds));
    }

    private ImportContactsBinding(View root, Object[] bindings) {
        // Base order: the import button at slot 9 as a FloatingActionButton, the checkboxes at 4
        // and 6, their rows at 3 and 5, slot 0 as the container, the list at 7, the search view at
        // 1, the import count at 8 as an AppCompatTextView, and the counter at 2.
        super(root, (FloatingActionButton) bindings[9], (CheckBox) bindings[4], (CheckBox) bindings[6],
                (LinearLayout) bindings[3], (LinearLayout) bindings[5], (ConstraintLayout) bindings[0],
                (RecyclerView) bindings[7], (EmptySubmitSearchView) bindings[1], (AppCompatTextView) bindings[8],
                (TextView) bindings[2]);
        // Clears the plain tag of the base-class field rootLayout; the keyed tag set next is
        // stored separately.
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Set before requestRebind, under the instance lock.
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
            // Pending until the first executeBindings call.
            return mDirtyFlags != 0L;
        }
    }
}
