/*
 * Puts the given contact list into the fragment's rvContact RecyclerView through a new
 * ItemAdapter, then writes the list's size into tvNumbersCounter. create copies the captured
 * fragment and list into a fresh instance, and invoke runs that copy's invokeSuspend straight
 * away.
 */
package oblevio.ui.filter;

import app.ui.adapters.ItemAdapter;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Coroutine step that shows the given contacts in the fragment's list along with their count. */
public final class ContactListLoader extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final FilterFragment contactListFragment;
    public final List       contacts;

    public ContactListLoader(final FilterFragment contactListFragment, final List contacts, final Continuation completion)
    {
        // Arity 2 matches the two arguments of Function2, the scope and the continuation.
        super(2, completion);

        this.contactListFragment = contactListFragment;
        this.contacts = contacts;
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion)
    {
        // The value argument is ignored; the copy shares the same fragment and list references.
        return new ContactListLoader(contactListFragment, contacts, completion);
    }

    @Override
    public final Object invoke(final Object scope, final Object continuation)
    {
        return ((ContactListLoader) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object $result)
    {
        // If the coroutine resumed with a failure, this rethrows it before any view is touched.
        ResultKt.throwOnFailure($result);

        final ItemAdapter adapter = new ItemAdapter(contactListFragment, contacts);

        // getBinding throws while the binding is unset, so this must run while the fragment's view
        // exists.
        contactListFragment.getBinding().rvContact.setAdapter(adapter);
        // The counter shows the list size as text, so three contacts give "3".
        contactListFragment.getBinding().tvNumbersCounter.setText(String.valueOf(contacts.size()));

        return Unit.INSTANCE;
    }
}
