/*
 * Wraps an already inflated view tree for the add-contact screen. A static table gives each known
 * view id a slot, the lookup fills an Object array by those slots, and the private constructor
 * casts each slot to its widget type and passes them to the base class. The binding then stores
 * itself on the root view and marks itself pending before requesting a rebind. One long flag, read
 * and written only under the instance lock, carries that pending state between the constructor,
 * executeBindings and hasPendingBindings.
 */
package app.binding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

import fr.vallavia.oblevio.R;

public final class AddContactBinding extends ActivityEnterBinding  {

    /**
     * Maps sixteen view ids to slots 1 to 16. Slot 0 is not in this table; it is cast to
     * ScrollView in the private constructor.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ccpPhoneNumber, 1);
        sViewsWithIds.put(R.id.lPhoneNumber, 2);
        sViewsWithIds.put(R.id.etPhoneNumber, 3);
        sViewsWithIds.put(R.id.etName, 4);
        sViewsWithIds.put(R.id.rgPhoneNumberType, 5);
        sViewsWithIds.put(R.id.rbEquals, 6);
        sViewsWithIds.put(R.id.tvExampleNationalPhoneNumber, 7);
        sViewsWithIds.put(R.id.tvExampleInternationalPhoneNumber, 8);
        sViewsWithIds.put(R.id.tvExampleE164PhoneNumber, 9);
        sViewsWithIds.put(R.id.rbStartsWith, 10);
        sViewsWithIds.put(R.id.tvExampleStartsWith, 11);
        sViewsWithIds.put(R.id.rbContains, 12);
        sViewsWithIds.put(R.id.tvExampleContains, 13);
        sViewsWithIds.put(R.id.tvExampleEndsWith, 14);
        sViewsWithIds.put(R.id.rbCountry, 15);
        sViewsWithIds.put(R.id.btAddContact, 16);
    }
    /**
     * Holds -1, with all 64 bits set, only until the constructor body replaces it with 1. Any
     * non-zero value counts as pending.
     */
    public long mDirtyFlags = -1L;

    public AddContactBinding(View root) {
        // Asks for 17 slots, one more than the highest index in sViewsWithIds, so that
        // bindings[16] exists.
        this(root, mapBindings(null, root, 17, null, sViewsWithIds));
    }

    private AddContactBinding(View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: the button at slot 16
        // comes first and the picker at slot 1 second. A different widget type at any id throws
        // ClassCastException, while a null slot passes through the cast as null.
        super(root, (MaterialButton) bindings[16], (CountryCodePicker) bindings[1], (TextInputEditText) bindings[4],
                (TextInputEditText) bindings[3], (TextInputLayout) bindings[2], (AppCompatRadioButton) bindings[12],
                (AppCompatRadioButton) bindings[15], (AppCompatRadioButton) bindings[6],
                (AppCompatRadioButton) bindings[10], (RadioGroup) bindings[5], (TextView) bindings[13],
                (TextView) bindings[9], (TextView) bindings[14], (TextView) bindings[8], (TextView) bindings[7],
                (TextView) bindings[11]);
        ((ScrollView) bindings[0]).setTag(null);
        // Stores this binding under the R.id.dataBinding key. Keyed tags are kept apart from the
        // plain tag cleared on the line above.
        root.setTag(R.id.dataBinding, this);
        // Sets the flag under the same lock the other methods use, and before requestRebind, so
        // hasPendingBindings already reports true once the rebind is requested.
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole of the binding work, and no view is changed.
            mDirtyFlags = 0L;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings first runs. Nothing in this class sets
            // the flag non-zero again after that.
            return mDirtyFlags != 0L;
        }
    }
}
