/*
 * Coroutine body that shows and fills the contact details screen's blockage log with a given list.
 * It makes the section visible, gives the RecyclerView a linear layout manager and a divider
 * decoration, writes the count text, then attaches a BlockageLogAdapter over the same list.
 * create() copies the activity and list into a fresh instance for each run. invoke() runs that
 * copy immediately, and since only views change, it belongs on the main thread.
 */
package app.actions;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BlockageLogAdapter;
import decorations.DividerItemDecoration;

import fr.vallavia.oblevio.R;
import fr.vallavia.oblevio.ui.activities.ContactDetailsActivity;

import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import android.view.View;

public final class ContactDetailsSetupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContactDetailsActivity activity;
    /**
     * The list both counted and displayed; its size feeds the count text and the adapter renders
     * its entries.
     */
    public final List contacts;

    public ContactDetailsSetupCoroutine(ContactDetailsActivity contactDetailsActivity, List contacts, Continuation continuation) {
        super(2, continuation);
        this.activity = contactDetailsActivity;
        this.contacts = contacts;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ContactDetailsSetupCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ContactDetailsSetupCoroutine(this.activity, this.contacts, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The section is made visible before it is filled, so it shows as soon as this body runs.
        this.activity.getBinding().llBlockageLog.setVisibility(View.VISIBLE);
        // The default orientation is vertical.
        this.activity.getBinding().rvBlockageLog.setLayoutManager(new LinearLayoutManager(this.activity));
        RecyclerView recyclerView = this.activity.getBinding().rvBlockageLog;
        ContactDetailsActivity contactDetailsActivity = this.activity;
        // The divider drawable is loaded from the activity's resources. addItemDecoration appends,
        // so each run adds one more decoration to this RecyclerView.
        recyclerView.addItemDecoration(new DividerItemDecoration(contactDetailsActivity, ContextCompat.getDrawable(contactDetailsActivity, R.drawable.divider)));
        // The list size is the format argument; for example, 3 entries fill the count placeholder
        // with 3.
        this.activity.getBinding().tvBlockageLogCount.setText(this.activity.getString(R.string.blockage_log_matching_contact, this.contacts.size()));
        this.activity.getBinding().rvBlockageLog.setAdapter(new BlockageLogAdapter(this.activity, this.contacts, 1));
        return Unit.INSTANCE;
    }
}
