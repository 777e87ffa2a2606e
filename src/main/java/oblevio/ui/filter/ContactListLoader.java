package oblevio.ui.filter;

import ab.e_2;

import app.ui.adapters.ItemAdapter;

import cb.i_2;

import ib.p_2;

import java.util.List;

import sb.x_2;

/** Coroutine step that shows the given contacts in the fragment's list along with their count. */
public final class ContactListLoader extends i_2 implements p_2
{
    public final FilterFragment contactListFragment;
    public final List       contacts;

    public ContactListLoader(final FilterFragment contactListFragment, final List contacts, final e_2 completion)
    {
        super(2, completion);

        this.contactListFragment = contactListFragment;
        this.contacts = contacts;
    }

    @Override
    public final e_2 a(final Object value, final e_2 completion)
    {
        // Builds a fresh step carrying the same fragment and list, so each run gets its own
        // completion.
        return new ContactListLoader(contactListFragment, contacts, completion);
    }

    @Override
    public final Object f(final Object scope, final Object continuation)
    {
        return ((ContactListLoader) a((x_2) scope, (e_2) continuation)).m(xa.i_2.a);
    }

    @Override
    public final Object m(final Object $result)
    {
        s6.b_2.I($result);

        // A new adapter is made on each run, so the list always shows exactly the contacts passed
        // in.
        final ItemAdapter adapter = new ItemAdapter(contactListFragment, contacts);

        contactListFragment.getBinding().rvContact.setAdapter(adapter);
        // The count is taken from the same list as the adapter, so the number shown always matches
        // the rows; an empty list shows 0.
        contactListFragment.getBinding().tvCount.setText(String.valueOf(contacts.size()));

        return xa.i_2.a;
    }
}
