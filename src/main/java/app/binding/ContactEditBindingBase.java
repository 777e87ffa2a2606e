/*
 * Holds the views of the contact details layout as final fields and gives four edit texts a second
 * TextView name: contactName, contactNumber, numberDetails and contactKind share the objects of
 * etName, etPhoneNumber, etPhoneNumberInternational and etType. It also builds its own
 * loadingOverlay view. The constructor takes twelve views and fills seventeen fields.
 */
package app.binding;

/** Views of layout/activity_contact_details, each under its id and under the names its callers use. */
public abstract class ContactEditBindingBase extends LayoutBinding {

    public final com.google.android.material.textfield.TextInputEditText etName;
    /**
     * Same object as etName; text set here shows in the name field, so edits through either name
     * are one edit.
     */
    public final android.widget.TextView contactName;
    public final com.google.android.material.textfield.TextInputEditText etPhoneNumber;
    public final android.widget.TextView contactNumber;
    public final com.google.android.material.textfield.TextInputEditText etPhoneNumberInternational;
    public final android.widget.TextView numberDetails;
    public final com.google.android.material.textfield.TextInputEditText etType;
    /**
     * Same object as etType, the last of the four aliases.
     */
    public final android.widget.TextView contactKind;
    public final com.github.clans.fab.FloatingActionButton fabDelete;
    public final com.github.clans.fab.FloatingActionButton fabMoveTo;
    public final com.github.clans.fab.FloatingActionButton fabSearch;
    public final com.github.clans.fab.FloatingActionMenu famOptions;
    /**
     * A TextInputLayout, distinct from the edit text etPhoneNumberInternational.
     */
    public final com.google.android.material.textfield.TextInputLayout lPhoneNumberInternational;
    public final android.widget.LinearLayout llBlockageLog;
    public final androidx.recyclerview.widget.RecyclerView rvBlockageLog;
    public final android.widget.TextView tvBlockageLogCount;
    /** HideProgressCoroutine's overlay: the screen has none, so a view outside the layout (hiding it changes nothing). */
    public final android.view.View loadingOverlay;

    /**
     * The aliases and loadingOverlay take no parameter; they are derived from the arguments below.
     */
    public ContactEditBindingBase(android.view.View _root,
            com.google.android.material.textfield.TextInputEditText etName,
            com.google.android.material.textfield.TextInputEditText etPhoneNumber,
            com.google.android.material.textfield.TextInputEditText etPhoneNumberInternational,
            com.google.android.material.textfield.TextInputEditText etType,
            com.github.clans.fab.FloatingActionButton fabDelete,
            com.github.clans.fab.FloatingActionButton fabMoveTo,
            com.github.clans.fab.FloatingActionButton fabSearch,
            com.github.clans.fab.FloatingActionMenu famOptions,
            com.google.android.material.textfield.TextInputLayout lPhoneNumberInternational,
            android.widget.LinearLayout llBlockageLog,
            androidx.recyclerview.widget.RecyclerView rvBlockageLog,
            android.widget.TextView tvBlockageLogCount) {
        super(null, _root, 0);
        this.etName = etName;
        // Shares the etName argument, so contactName and etName always hold one view.
        this.contactName = etName;
        this.etPhoneNumber = etPhoneNumber;
        this.contactNumber = etPhoneNumber;
        this.etPhoneNumberInternational = etPhoneNumberInternational;
        this.numberDetails = etPhoneNumberInternational;
        this.etType = etType;
        this.contactKind = etType;
        this.fabDelete = fabDelete;
        this.fabMoveTo = fabMoveTo;
        this.fabSearch = fabSearch;
        this.famOptions = famOptions;
        this.lPhoneNumberInternational = lPhoneNumberInternational;
        this.llBlockageLog = llBlockageLog;
        this.rvBlockageLog = rvBlockageLog;
        this.tvBlockageLogCount = tvBlockageLogCount;
        // Built from the root's context and added to no parent here; a null root throws
        // NullPointerException at this call.
        this.loadingOverlay = new android.view.View(_root.getContext());
    }
}
