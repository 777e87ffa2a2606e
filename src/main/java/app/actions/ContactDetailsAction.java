/*
 * Bundles the contact details screen's actions, chosen by mode. Mode 0 builds a ContactKey from
 * the activity's contact type and id. Mode 1 starts a web search for the contact's number, and
 * mode 2 launches ContactDetailsCoroutine on the IO dispatcher. Any other mode deletes the contact
 * in the background, returns it to the caller and closes the screen. invoke() answers mode 0
 * itself and routes every other mode through perform(), returning Unit for them.
 */
package app.actions;

import android.content.Intent;

import app.contacts.ContactDetailsViewModel;
import app.contacts.ContactKey;
import app.contacts.DeleteContactCoroutine;
import fr.vallavia.oblevio.database.models.BlockedNumber;
import fr.vallavia.oblevio.enums.ContactType;

import fr.vallavia.oblevio.ui.activities.ContactDetailsActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import android.app.Activity;

public final class ContactDetailsAction extends Lambda<Object> implements Function0<Object>, actions.Action {
    public final ContactDetailsActivity activity;
    /**
     * Fixed at construction; decides both which branch invoke() takes and what perform() does.
     */
    public final int mode;

    public ContactDetailsAction(ContactDetailsActivity contactDetailsActivity, int mode) {
        super(0);
        this.mode = mode;
        this.activity = contactDetailsActivity;
    }

    /**
     * perform() has no case for mode 0 and would treat it like the delete branch; invoke() returns
     * the key for mode 0 without reaching this method.
     */
    public final void perform() {
        switch (this.mode) {
            case 1: {
                // This is the platform web-search action, and "query" is the extra it reads;
                // startActivity throws ActivityNotFoundException when no app handles it.
                Intent intent = new Intent("android.intent.action.WEB_SEARCH");
                intent.putExtra("query", this.activity.getContact().getNumber());
                this.activity.startActivity(intent);
                return;
            }
            case 2: {
                // Starts ContactDetailsCoroutine as a standalone job on the IO dispatcher
                ContactDetailsCoroutine block = new ContactDetailsCoroutine(this.activity, null);
                BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, block);
                return;
            }
            default: {
                ContactDetailsViewModel viewModel = this.activity.getViewModel();
                BlockedNumber blockedNumber = this.activity.getContact();
                // The delete runs on the global scope, so it carries on after this activity
                // finishes.
                BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new DeleteContactCoroutine(viewModel, blockedNumber, null));
                // The result intent is built from the activity's contact, the same object handed
                // to the delete coroutine.
                Intent resultIntent = new Intent();
                resultIntent.putExtra("fr.vallavia.oblevio.DELETED_CONTACT", this.activity.getContact());
                // The caller receives the deleted number under the same extra key
                // CompatUtils reads.
                this.activity.setResult(Activity.RESULT_OK, resultIntent);
                this.activity.finish();
                this.activity.finish();
                return;
            }
        }
    }

    @Override
    public final Object invoke() {
        Object unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                ContactDetailsActivity contactDetailsActivity = this.activity;
                ContactType contactType = contactDetailsActivity.contactType;
                // Throws through throwUninitializedPropertyAccessException if contactType is unset, so the key cannot be built with a null
                // type.
                if (contactType == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("contactType");
                    throw null;
                }
                // The key pairs the checked type with contactId exactly as the activity holds it.
                return new ContactKey(contactType, contactDetailsActivity.contactId);
            case 1:
                perform();
                return unit;
            case 2:
                perform();
                return unit;
            default:
                perform();
                return unit;
        }
    }
}
