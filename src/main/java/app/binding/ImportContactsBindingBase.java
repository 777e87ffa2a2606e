package app.binding;

/** Views of layout/activity_import, each under its id and under the names its callers use. */
public abstract class ImportContactsBindingBase extends LayoutBinding {

    public final com.github.clans.fab.FloatingActionButton btImportContact;
    public final com.github.clans.fab.FloatingActionButton l;
    public final android.widget.CheckBox cbSelectAll;
    public final android.widget.CheckBox m;
    public final android.widget.CheckBox firstRadioButton;
    public final android.widget.CheckBox switchFiltered;
    public final android.widget.CheckBox cbUnselectAll;
    public final android.widget.CheckBox n;
    public final android.widget.CheckBox secondRadioButton;
    public final android.widget.CheckBox switchAll;
    public final android.widget.LinearLayout llSelectAll;
    public final android.widget.LinearLayout o;
    public final android.widget.LinearLayout llUnselectAll;
    public final android.widget.LinearLayout p;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout q;
    public final androidx.recyclerview.widget.RecyclerView rvImport;
    public final androidx.recyclerview.widget.RecyclerView r;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.recyclerview.widget.RecyclerView contactList;
    public final fr.vallavia.oblevio.ui.views.EmptySubmitSearchView svImport;
    public final fr.vallavia.oblevio.ui.views.EmptySubmitSearchView s;
    public final fr.vallavia.oblevio.ui.views.EmptySubmitSearchView searchView;
    public final androidx.appcompat.widget.AppCompatTextView tvImportCount;
    public final androidx.appcompat.widget.AppCompatTextView t;
    public final androidx.appcompat.widget.AppCompatTextView importButton;
    public final android.widget.TextView tvPhoneNumberCounter;
    public final android.widget.TextView u;
    public final android.widget.TextView selectedCount;

    public ImportContactsBindingBase(android.view.View _root,
            com.github.clans.fab.FloatingActionButton btImportContact,
            android.widget.CheckBox cbSelectAll,
            android.widget.CheckBox cbUnselectAll,
            android.widget.LinearLayout llSelectAll,
            android.widget.LinearLayout llUnselectAll,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout,
            androidx.recyclerview.widget.RecyclerView rvImport,
            fr.vallavia.oblevio.ui.views.EmptySubmitSearchView svImport,
            androidx.appcompat.widget.AppCompatTextView tvImportCount,
            android.widget.TextView tvPhoneNumberCounter) {
        super(null, _root, 0);
        this.btImportContact = btImportContact;
        this.l = btImportContact;
        this.cbSelectAll = cbSelectAll;
        this.m = cbSelectAll;
        this.firstRadioButton = cbSelectAll;
        this.switchFiltered = cbSelectAll;
        this.cbUnselectAll = cbUnselectAll;
        this.n = cbUnselectAll;
        this.secondRadioButton = cbUnselectAll;
        this.switchAll = cbUnselectAll;
        this.llSelectAll = llSelectAll;
        this.o = llSelectAll;
        this.llUnselectAll = llUnselectAll;
        this.p = llUnselectAll;
        this.rootLayout = rootLayout;
        this.q = rootLayout;
        this.rvImport = rvImport;
        this.r = rvImport;
        this.recyclerView = rvImport;
        this.contactList = rvImport;
        this.svImport = svImport;
        this.s = svImport;
        this.searchView = svImport;
        this.tvImportCount = tvImportCount;
        this.t = tvImportCount;
        this.importButton = tvImportCount;
        this.tvPhoneNumberCounter = tvPhoneNumberCounter;
        this.u = tvPhoneNumberCounter;
        this.selectedCount = tvPhoneNumberCounter;
    }
}
