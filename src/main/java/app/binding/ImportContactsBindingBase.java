/*
 * Holds the views of the import layout as final fields set once by the constructor: an import
 * button, select-all and unselect-all checkboxes each with a LinearLayout, the root
 * ConstraintLayout, a list, a search view and two counters.
 */
package app.binding;

/** Views of layout/activity_import, each under its id. */
public abstract class ImportContactsBindingBase extends LayoutBinding {

    /**
     * Despite the bt prefix, a FloatingActionButton, not a MaterialButton as btAddContact and
     * btReset are in the other bindings.
     */
    public final com.github.clans.fab.FloatingActionButton btImportContact;
    public final android.widget.CheckBox cbSelectAll;
    public final android.widget.CheckBox cbUnselectAll;
    public final android.widget.LinearLayout llSelectAll;
    public final android.widget.LinearLayout llUnselectAll;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.recyclerview.widget.RecyclerView rvImport;
    public final fr.vallavia.oblevio.ui.views.EmptySubmitSearchView svImport;
    /**
     * The two counters differ in type: tvImportCount is an AppCompatTextView, tvPhoneNumberCounter
     * a plain TextView.
     */
    public final androidx.appcompat.widget.AppCompatTextView tvImportCount;
    public final android.widget.TextView tvPhoneNumberCounter;

    /**
     * Ten positional views; the two CheckBoxes and the two LinearLayouts share types, so swapping
     * them compiles.
     */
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
        this.cbSelectAll = cbSelectAll;
        this.cbUnselectAll = cbUnselectAll;
        this.llSelectAll = llSelectAll;
        this.llUnselectAll = llUnselectAll;
        this.rootLayout = rootLayout;
        this.rvImport = rvImport;
        this.svImport = svImport;
        this.tvImportCount = tvImportCount;
        this.tvPhoneNumberCounter = tvPhoneNumberCounter;
    }
}
