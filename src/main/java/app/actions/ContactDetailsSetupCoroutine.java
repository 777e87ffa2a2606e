package app.actions;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BlockageLogAdapter;
import decorations.DividerDecoration;

import fr.vallavia.oblevio.R;
import fr.vallavia.oblevio.ui.activities.ContactDetailsActivity;

import java.util.List;

/**
 * Coroutine body that shows and fills the blockage log list on the contact details screen.
 */
public final class ContactDetailsSetupCoroutine extends cb.i_2 implements ib.p_2 {
    public final ContactDetailsActivity activity;
    public final List contacts;

    public ContactDetailsSetupCoroutine(ContactDetailsActivity contactDetailsActivity, List list, ab.e_2 continuation) {
        super(2, continuation);
        this.activity = contactDetailsActivity;
        this.contacts = list;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((ContactDetailsSetupCoroutine) a((sb.x_2) obj, (ab.e_2) obj2)).m(xa.i_2.a);
    }

    @Override
    public final ab.e_2 a(Object obj, ab.e_2 continuation) {
        return new ContactDetailsSetupCoroutine(this.activity, this.contacts, continuation);
    }

    @Override
    public final Object m(Object obj) {
        s6.b_2.I(obj);
        this.activity.getBinding().blockageLogLayout.setVisibility(0);
        // The default orientation is vertical.
        this.activity.getBinding().blockageLogList.setLayoutManager(new LinearLayoutManager(this.activity));
        RecyclerView recyclerView = this.activity.getBinding().blockageLogList;
        ContactDetailsActivity contactDetailsActivity = this.activity;
        // Adds a divider each run, so running again on the same list would stack decorations.
        recyclerView.addItemDecoration(new DividerDecoration(contactDetailsActivity, e0.c_2.b(contactDetailsActivity, R.drawable.divider)));
        // The count text uses the captured list's size, matching what the adapter shows.
        this.activity.getBinding().blockageLogCount.setText(this.activity.getString(R.string.blockage_log_matching_contact, new Integer(this.contacts.size())));
        // The 1 picks the adapter's contact details mode; other screens pass other values.
        this.activity.getBinding().blockageLogList.setAdapter(new BlockageLogAdapter(this.activity, this.contacts, 1));
        return xa.i_2.a;
    }
}
