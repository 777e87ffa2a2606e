/*
 * Holds the views of the blocked-call details layout as final fields, and gives two of them a
 * second name: callerName and callerLocation point at the same objects as etPhoneNumber and
 * etPhoneNumberInternational. The constructor takes ten views and fills twelve fields.
 */
package app.binding;

/** Views of layout/activity_blockage_details, each under its id and under the names its callers use. */
public abstract class BlacklistBindingBase extends LayoutBinding {

    public final com.google.android.material.textfield.TextInputEditText etPhoneNumber;
    /**
     * The same object as etPhoneNumber, typed as TextView, which TextInputEditText extends;
     * setting text through callerName changes the phone field.
     */
    public final android.widget.TextView callerName;
    public final com.google.android.material.textfield.TextInputEditText etPhoneNumberInternational;
    /**
     * The same object as etPhoneNumberInternational, so caller location text lands in the
     * international number field.
     */
    public final android.widget.TextView callerLocation;
    public final com.github.clans.fab.FloatingActionButton fabAddToWhitelist;
    public final com.github.clans.fab.FloatingActionButton fabRemoveFromBlacklist;
    public final com.github.clans.fab.FloatingActionButton fabSearch;
    /**
     * A FloatingActionMenu, separate from the three FloatingActionButtons above.
     */
    public final com.github.clans.fab.FloatingActionMenu famOptions;
    public final com.google.android.material.textfield.TextInputLayout lPhoneNumberInternational;
    public final android.widget.LinearLayout llBlockageLog;
    public final androidx.recyclerview.widget.RecyclerView rvBlockageLog;
    public final android.widget.TextView tvBlockageLogCount;

    /**
     * No parameter for the aliases; they come from the edit texts below.
     */
    public BlacklistBindingBase(android.view.View _root,
            com.google.android.material.textfield.TextInputEditText etPhoneNumber,
            com.google.android.material.textfield.TextInputEditText etPhoneNumberInternational,
            com.github.clans.fab.FloatingActionButton fabAddToWhitelist,
            com.github.clans.fab.FloatingActionButton fabRemoveFromBlacklist,
            com.github.clans.fab.FloatingActionButton fabSearch,
            com.github.clans.fab.FloatingActionMenu famOptions,
            com.google.android.material.textfield.TextInputLayout lPhoneNumberInternational,
            android.widget.LinearLayout llBlockageLog,
            androidx.recyclerview.widget.RecyclerView rvBlockageLog,
            android.widget.TextView tvBlockageLogCount) {
        super(null, _root, 0);
        this.etPhoneNumber = etPhoneNumber;
        // Assigned from the same argument as etPhoneNumber, so both fields always hold one view.
        this.callerName = etPhoneNumber;
        this.etPhoneNumberInternational = etPhoneNumberInternational;
        this.callerLocation = etPhoneNumberInternational;
        this.fabAddToWhitelist = fabAddToWhitelist;
        this.fabRemoveFromBlacklist = fabRemoveFromBlacklist;
        this.fabSearch = fabSearch;
        this.famOptions = famOptions;
        this.lPhoneNumberInternational = lPhoneNumberInternational;
        this.llBlockageLog = llBlockageLog;
        this.rvBlockageLog = rvBlockageLog;
        this.tvBlockageLogCount = tvBlockageLogCount;
    }
}
