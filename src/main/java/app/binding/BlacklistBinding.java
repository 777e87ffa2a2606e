/*
 * Turns the inflated blacklist screen into typed view references. A slot table maps ten ids to
 * array indices, the lookup fills the array, and the private constructor casts each entry and
 * hands it to BlacklistBindingBase. The binding then tags the root with itself and keeps a
 * lock-guarded pending flag that only executeBindings clears.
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

public final class BlacklistBinding extends BlacklistBindingBase  {

    /**
     * Assigns the ten ids to slots 1 to 10; the lookup below asks for 11 slots so that index 10
     * fits.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.etPhoneNumber, 1);
        sViewsWithIds.put(R.id.lPhoneNumberInternational, 2);
        sViewsWithIds.put(R.id.etPhoneNumberInternational, 3);
        sViewsWithIds.put(R.id.llBlockageLog, 4);
        sViewsWithIds.put(R.id.tvBlockageLogCount, 5);
        sViewsWithIds.put(R.id.rvBlockageLog, 6);
        sViewsWithIds.put(R.id.famOptions, 7);
        sViewsWithIds.put(R.id.fabSearch, 8);
        sViewsWithIds.put(R.id.fabRemoveFromBlacklist, 9);
        sViewsWithIds.put(R.id.fabAddToWhitelist, 10);
    }
    /**
     * Starts with every bit set; the constructor narrows it to 1, and any non-zero value means
     * pending.
     */
    public long mDirtyFlags = -1L;

    public BlacklistBinding(View root) {
        this(root, mapBindings(null, root, 11, null, sViewsWithIds));
    }

    private BlacklistBinding(View root, Object[] bindings) {
        // Order follows the base constructor: the whitelist button at slot 10 comes before the
        // remove button at 9 and the search button at 8. A wrong widget type at any id throws
        // ClassCastException.
        super(root, (TextInputEditText) bindings[1], (TextInputEditText) bindings[3],
                (FloatingActionButton) bindings[10], (FloatingActionButton) bindings[9],
                (FloatingActionButton) bindings[8], (FloatingActionMenu) bindings[7], (TextInputLayout) bindings[2],
                (LinearLayout) bindings[4], (RecyclerView) bindings[6], (TextView) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Set before requestRebind so that the pending state is already visible when the
            // rebind is asked for.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view properties are written.
            mDirtyFlags = 0L;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }
}
