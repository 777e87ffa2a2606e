package callbacks;

import java.util.List;

import oblevio.ui.filter.ContactListLoader;
import oblevio.ui.filter.FilterFragment;

/** Observer body of a list tab (kind 8): shows the entries the view model gives, with their count. */
public final class ContactsCallback extends jb.i_2 implements ib.l_2 {
    public final int kind;
    public final FilterFragment fragment;

    public ContactsCallback(int kind, FilterFragment fragment) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object g(Object contacts) {
        // Observers run on the main thread, so the step runs at once.
        return new ContactListLoader(fragment, (List) contacts, null).m(kotlin.Unit.INSTANCE);
    }
}
