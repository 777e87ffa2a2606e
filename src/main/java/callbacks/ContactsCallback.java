package callbacks;

import java.util.List;

import oblevio.ui.filter.ContactListLoader;
import oblevio.ui.filter.FilterFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Observer body of a list tab (kind 8): shows the entries the view model gives, with their count. */
public final class ContactsCallback extends Lambda implements Function1 {
    public final int kind;
    public final FilterFragment fragment;

    public ContactsCallback(int kind, FilterFragment fragment) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * The observed value is cast to a List, the loader gets no continuation, and its result is
     * returned as is.
     */
    @Override
    public Object invoke(Object contacts) {
        // Observers run on the main thread, so the step runs at once.
        return new ContactListLoader(fragment, (List) contacts, null).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
