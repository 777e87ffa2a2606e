/*
 * Coroutine body that refreshes the import screen after its contact list changes. It rewrites the
 * import count label, swaps in a new ImportAdapter over the given contacts and the activity's
 * import type, and updates the phone number counter. create() rebuilds it around the same activity
 * and lists for each run, and it only touches views, so it belongs on the main thread.
 */
package app.actions;

import adapters.ImportAdapter;

import fr.vallavia.oblevio.R;
import fr.vallavia.oblevio.ui.activities.ImportActivity;

import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ImportContactsUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImportActivity activity;
    public final List contacts;
    public final List selectedContacts;

    public ImportContactsUpdateCoroutine(ImportActivity importActivity, List contacts, List selectedContacts, Continuation continuation) {
        super(2, continuation);
        this.activity = importActivity;
        this.contacts = contacts;
        this.selectedContacts = selectedContacts;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ImportContactsUpdateCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ImportContactsUpdateCoroutine(this.activity, this.contacts, this.selectedContacts, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ImportActivity importActivity = this.activity;
        // This count comes from the activity's current selection, not from the selectedContacts
        // list captured here.
        importActivity.getBinding().tvImportCount.setText(importActivity.getString(R.string.import_contact, importActivity.getSelectedContacts().size()));
        // A fresh adapter replaces the old one, so the RecyclerView redraws from the passed
        // contacts list.
        importActivity.getBinding().rvImport.setAdapter(new ImportAdapter(importActivity, this.contacts, importActivity.getImportType()));
        // This counter uses the captured selectedContacts list, so it can differ from the label
        // above if the activity's selection has changed since.
        importActivity.getBinding().tvPhoneNumberCounter.setText(String.valueOf(this.selectedContacts.size()));
        return Unit.INSTANCE;
    }
}
