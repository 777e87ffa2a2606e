/*
 * Observer callback for the contact details screen, with its behaviour chosen by index. Index 0
 * receives a blockage-log list and, when it is non-empty, launches a main-dispatcher coroutine
 * that sets up the screen with it. Any other index receives a BlockedNumber: it is stored as the
 * activity's contact, and its number is copied into the view model. The general setup coroutine is
 * then launched, and for blacklisted phone numbers an index-0 observer is registered on the view
 * model's blockage log.
 */
package app.actions;

import android.util.Log;

import fr.vallavia.oblevio.ui.activities.ContactDetailsActivity;


import fr.vallavia.oblevio.database.models.BlockedNumber;
import fr.vallavia.oblevio.enums.ContactType;
import fr.vallavia.oblevio.enums.NumberKind;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class ContactDetailsObserver extends Lambda<Object> implements Function1<Object, Object> {

    public final ContactDetailsActivity activity;

    /**
     * Selects the branch in invoke: 0 handles a blockage log, and any other value handles a loaded
     * contact.
     */
    public final int index;

    public ContactDetailsObserver(ContactDetailsActivity contactDetailsActivity, int index) {
        // Arity 1, because invoke takes a single observed value.
        super(1);
        this.index = index;
        this.activity = contactDetailsActivity;
    }

    @Override
    public final Object invoke(Object value) {
        switch (index) {
            case 0:
                List blockageLog = (List) value;
                Intrinsics.checkNotNullParameter(blockageLog, "blockageLog");
                // An empty log launches nothing, so the setup coroutine never receives an empty
                // list.
                if (!blockageLog.isEmpty()) {
                    BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ContactDetailsSetupCoroutine(this.activity, blockageLog, null));
                }
                return Unit.INSTANCE;
            default:
                BlockedNumber blockedNumber = (BlockedNumber) value;
                // A null value changes nothing and still returns Unit.
                if (blockedNumber != null) {
                    ContactDetailsActivity contactDetailsActivity = this.activity;
                    contactDetailsActivity.contact = blockedNumber;

                    StringBuilder sb = new StringBuilder("PhoneNumberType : ");
                    sb.append(contactDetailsActivity.getContact().getKind().label);
                    Log.d("Oblevio", sb.toString());

                    // currentNumber is assigned before the setup coroutine is launched, so it
                    // already holds this contact's number when that coroutine runs.
                    contactDetailsActivity.getViewModel().currentNumber = contactDetailsActivity.getContact().getNumber();

                    BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ContactDetailsSetup(contactDetailsActivity, null));

                    // contactType must be assigned before a contact arrives; otherwise this
                    // throws.
                    if (contactDetailsActivity.contactType == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("contactType");
                        throw null;
                    }

                    // Only blacklist phone-number contacts start watching the blockage log,
                    // through a nested index-0 observer, once.
                    if (contactDetailsActivity.contactType == ContactType.BLACKLIST && contactDetailsActivity.getContact().getKind() == NumberKind.PHONE_NUMBER
                            && !contactDetailsActivity.getViewModel().blockageLog.getValue().hasObservers()) {
                        contactDetailsActivity.getViewModel().blockageLog.getValue().observe(contactDetailsActivity, new ContactDetailsObserver(contactDetailsActivity, 0)::invoke);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
