/*
 * Holds the views of the list fragment layout as final fields set once by the constructor, read
 * directly by callers.
 */
package app.binding;

/** Views of layout/fragment_list, each under its id. */
public abstract class ContactListBindingBase extends LayoutBinding {

    /**
     * Three FloatingActionButtons and one FloatingActionMenu; their shared types mean swapped
     * constructor arguments still compile.
     */
    public final com.github.clans.fab.FloatingActionButton fabCallLog;
    public final com.github.clans.fab.FloatingActionButton fabContacts;
    public final com.github.clans.fab.FloatingActionButton fabEnter;
    public final com.github.clans.fab.FloatingActionMenu famAddContact;
    /**
     * An ImageButton, the only one of that type here.
     */
    public final android.widget.ImageButton ibFilters;
    public final androidx.recyclerview.widget.RecyclerView rvContact;
    /**
     * The app's own EmptySubmitSearchView type.
     */
    public final fr.vallavia.oblevio.ui.views.EmptySubmitSearchView svContact;
    public final android.widget.TextView tvNumbersCounter;

    /**
     * Eight positional views, stored under the parameters' names.
     */
    public ContactListBindingBase(android.view.View _root,
            com.github.clans.fab.FloatingActionButton fabCallLog,
            com.github.clans.fab.FloatingActionButton fabContacts,
            com.github.clans.fab.FloatingActionButton fabEnter,
            com.github.clans.fab.FloatingActionMenu famAddContact,
            android.widget.ImageButton ibFilters,
            androidx.recyclerview.widget.RecyclerView rvContact,
            fr.vallavia.oblevio.ui.views.EmptySubmitSearchView svContact,
            android.widget.TextView tvNumbersCounter) {
        // null and 0 go to LayoutBinding with the root.
        super(null, _root, 0);
        this.fabCallLog = fabCallLog;
        this.fabContacts = fabContacts;
        this.fabEnter = fabEnter;
        this.famAddContact = famAddContact;
        this.ibFilters = ibFilters;
        this.rvContact = rvContact;
        this.svContact = svContact;
        this.tvNumbersCounter = tvNumbersCounter;
    }
}
