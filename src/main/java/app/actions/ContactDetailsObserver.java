package app.actions;

import android.util.Log;

import fr.vallavia.oblevio.ui.activities.ContactDetailsActivity;

import androidx.lifecycle.z0;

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

/**
 * One observer type for two live values, chosen by index. Index 0 takes the blockage log list. Any
 * other index takes the contact.
 */
public final class ContactDetailsObserver extends Lambda<Object> implements Function1<Object, Object> {

    public final ContactDetailsActivity activity;

    public final int index;

    public ContactDetailsObserver(ContactDetailsActivity contactDetailsActivity, int index) {
        super(1);
        this.index = index;
        this.activity = contactDetailsActivity;
    }

    @Override
    public final Object invoke(Object value) {
        switch (index) {
            case 0:
                List list = (List) value;
                Intrinsics.checkNotNullParameter(list, "blockageLog");
                // An empty log launches no setup work.
                if (!list.isEmpty()) {
                    BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ContactDetailsSetupCoroutine(this.activity, list, null));
                }
                return Unit.INSTANCE;
            default:
                BlockedNumber blockedNumber = (BlockedNumber) value;
                // A null contact is ignored, so the fields below keep their old values.
                if (blockedNumber != null) {
                    ContactDetailsActivity contactDetailsActivity2 = this.activity;
                    contactDetailsActivity2.contact = blockedNumber;

                    StringBuilder sb = new StringBuilder("PhoneNumberType : ");
                    sb.append(contactDetailsActivity2.getContact().getKind().label);
                    Log.d("Oblevio", sb.toString());

                    // The view model's current number is copied from the new contact before setup
                    // is launched.
                    contactDetailsActivity2.getViewModel().currentNumber = contactDetailsActivity2.getContact().getNumber();

                    BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ContactDetailsSetup(contactDetailsActivity2, null));

                    // contactType must be set before a contact arrives; otherwise this throws.
                    if (contactDetailsActivity2.contactType == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("contactType");
                        throw null;
                    }

                    // Only blacklist phone-number contacts start watching the blockage log,
                    // through a nested index-0 observer, once.
                    if (contactDetailsActivity2.contactType == ContactType.BLACKLIST && contactDetailsActivity2.getContact().getKind() == NumberKind.PHONE_NUMBER
                            && !contactDetailsActivity2.getViewModel().blockageLog.getValue().hasObservers()) {
                        contactDetailsActivity2.getViewModel().blockageLog.getValue().observe(contactDetailsActivity2, new z0(3, new ContactDetailsObserver(contactDetailsActivity2, 0)));
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
