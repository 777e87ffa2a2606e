package app.binding;

/** Views of layout/activity_contact_details, each under its id and under the names its callers use. */
public abstract class ContactEditBindingBase extends LayoutBinding {

    public final com.google.android.material.textfield.TextInputEditText etName;
    public final com.google.android.material.textfield.TextInputEditText contactName;
    public final com.google.android.material.textfield.TextInputEditText inputField;
    public final com.google.android.material.textfield.TextInputEditText noteInput;
    public final com.google.android.material.textfield.TextInputEditText etPhoneNumber;
    public final com.google.android.material.textfield.TextInputEditText contactNumber;
    public final com.google.android.material.textfield.TextInputEditText etPhoneNumberInternational;
    public final com.google.android.material.textfield.TextInputEditText numberDetails;
    public final com.google.android.material.textfield.TextInputEditText etType;
    public final com.google.android.material.textfield.TextInputEditText contactKind;
    public final com.github.clans.fab.FloatingActionButton fabDelete;
    public final com.github.clans.fab.FloatingActionButton deleteButton;
    public final com.github.clans.fab.FloatingActionButton fabMoveTo;
    public final com.github.clans.fab.FloatingActionButton moveButton;
    public final com.github.clans.fab.FloatingActionButton fabSearch;
    public final com.github.clans.fab.FloatingActionButton confirmButton;
    public final com.github.clans.fab.FloatingActionMenu famOptions;
    public final com.github.clans.fab.FloatingActionMenu actionIcon;
    public final com.google.android.material.textfield.TextInputLayout lPhoneNumberInternational;
    public final com.google.android.material.textfield.TextInputLayout numberDetailsLayout;
    public final android.widget.LinearLayout llBlockageLog;
    public final android.widget.LinearLayout blockageLogLayout;
    public final androidx.recyclerview.widget.RecyclerView rvBlockageLog;
    public final androidx.recyclerview.widget.RecyclerView blockageLogList;
    public final android.widget.TextView tvBlockageLogCount;
    public final android.widget.TextView blockageLogCount;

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
        this.etName = this.contactName = this.inputField = this.noteInput = etName;
        this.etPhoneNumber = this.contactNumber = etPhoneNumber;
        this.etPhoneNumberInternational = this.numberDetails = etPhoneNumberInternational;
        this.etType = this.contactKind = etType;
        this.fabDelete = this.deleteButton = fabDelete;
        this.fabMoveTo = this.moveButton = fabMoveTo;
        this.fabSearch = this.confirmButton = fabSearch;
        this.famOptions = this.actionIcon = famOptions;
        this.lPhoneNumberInternational = this.numberDetailsLayout = lPhoneNumberInternational;
        this.llBlockageLog = this.blockageLogLayout = llBlockageLog;
        this.rvBlockageLog = this.blockageLogList = rvBlockageLog;
        this.tvBlockageLogCount = this.blockageLogCount = tvBlockageLogCount;
    }
}
