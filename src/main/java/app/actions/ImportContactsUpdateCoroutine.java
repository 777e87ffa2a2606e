package app.actions;

import adapters.ImportAdapter;

import fr.vallavia.oblevio.R;
import fr.vallavia.oblevio.ui.activities.ImportActivity;

import java.util.List;

/**
 * Coroutine body that refreshes the import screen after the contact list changes.
 */
public final class ImportContactsUpdateCoroutine extends cb.i_2 implements ib.p_2 {
    public final ImportActivity activity;
    public final List contacts;
    public final List selectedContacts;

    public ImportContactsUpdateCoroutine(ImportActivity importActivity, List list, List list2, ab.e_2 continuation) {
        super(2, continuation);
        this.activity = importActivity;
        this.contacts = list;
        this.selectedContacts = list2;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((ImportContactsUpdateCoroutine) a((sb.x_2) obj, (ab.e_2) obj2)).m(xa.i_2.a);
    }

    @Override
    public final ab.e_2 a(Object obj, ab.e_2 continuation) {
        return new ImportContactsUpdateCoroutine(this.activity, this.contacts, this.selectedContacts, continuation);
    }

    @Override
    public final Object m(Object obj) {
        s6.b_2.I(obj);
        ImportActivity importActivity = this.activity;
        // The button count is read from the activity's current selection, while selectedCount
        // below uses the list captured at launch; the two can differ.
        importActivity.getBinding().importButton.setText(importActivity.getString(R.string.import_contact, new Integer(importActivity.getSelectedContacts().size())));
        // A new adapter is built each run instead of updating the old one, so list scroll position
        // resets.
        importActivity.getBinding().contactList.setAdapter(new ImportAdapter(importActivity, this.contacts, importActivity.getImportType()));
        importActivity.getBinding().selectedCount.setText(String.valueOf(this.selectedContacts.size()));
        return xa.i_2.a;
    }
}
