package app.binding;

/** Views of layout/activity_blockage_details, each under its id and under the names its callers use. */
public abstract class BlacklistBindingBase extends LayoutBinding {

    public final com.google.android.material.textfield.TextInputEditText etPhoneNumber;
    public final android.widget.TextView callerName;
    public final com.google.android.material.textfield.TextInputEditText etPhoneNumberInternational;
    public final android.widget.TextView callerLocation;
    public final com.github.clans.fab.FloatingActionButton fabAddToWhitelist;
    public final com.github.clans.fab.FloatingActionButton fabAddToBlacklist;
    public final com.github.clans.fab.FloatingActionButton firstMenuButton;
    public final com.github.clans.fab.FloatingActionButton fabRemoveFromBlacklist;
    public final com.github.clans.fab.FloatingActionButton secondMenuButton;
    public final com.github.clans.fab.FloatingActionButton fabSearch;
    public final com.github.clans.fab.FloatingActionButton thirdMenuButton;
    public final com.github.clans.fab.FloatingActionMenu famOptions;
    public final com.github.clans.fab.FloatingActionMenu actionsMenu;
    public final com.google.android.material.textfield.TextInputLayout lPhoneNumberInternational;
    public final com.google.android.material.textfield.TextInputLayout callerLocationLayout;
    public final android.widget.LinearLayout llBlockageLog;
    public final androidx.recyclerview.widget.RecyclerView rvBlockageLog;
    public final androidx.recyclerview.widget.RecyclerView detailsList;
    public final android.widget.TextView tvBlockageLogCount;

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
        this.callerName = etPhoneNumber;
        this.etPhoneNumberInternational = etPhoneNumberInternational;
        this.callerLocation = etPhoneNumberInternational;
        this.fabAddToWhitelist = fabAddToWhitelist;
        this.fabAddToBlacklist = fabAddToWhitelist;
        this.firstMenuButton = fabAddToWhitelist;
        this.fabRemoveFromBlacklist = fabRemoveFromBlacklist;
        this.secondMenuButton = fabRemoveFromBlacklist;
        this.fabSearch = fabSearch;
        this.thirdMenuButton = fabSearch;
        this.famOptions = famOptions;
        this.actionsMenu = famOptions;
        this.lPhoneNumberInternational = lPhoneNumberInternational;
        this.callerLocationLayout = lPhoneNumberInternational;
        this.llBlockageLog = llBlockageLog;
        this.rvBlockageLog = rvBlockageLog;
        this.detailsList = rvBlockageLog;
        this.tvBlockageLogCount = tvBlockageLogCount;
    }
}
