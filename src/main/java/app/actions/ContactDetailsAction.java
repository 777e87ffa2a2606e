package app.actions;

import android.content.Intent;

import app.contacts.ContactDetailsViewModel;
import app.contacts.ContactKey;
import app.contacts.DeleteContactCoroutine;
import fr.vallavia.oblevio.database.models.BlockedNumber;
import fr.vallavia.oblevio.enums.ContactType;

import fr.vallavia.oblevio.ui.activities.ContactDetailsActivity;

import sb.f1_2;
import sb.l1_2;

/**
 * Mode 0 builds the view model key from contact type and id; 1 runs a web search for the number; 2
 * starts the details coroutine; other modes delete the contact and close the screen.
 */
public final class ContactDetailsAction extends jb.i_2 implements ib.a_2 {
    public final ContactDetailsActivity activity;
    public final int mode;

    public ContactDetailsAction(ContactDetailsActivity contactDetailsActivity, int i) {
        super(0);
        this.mode = i;
        this.activity = contactDetailsActivity;
    }

    public final void perform() {
        switch (this.mode) {
            case 1: {
                Intent intent = new Intent("android.intent.action.WEB_SEARCH");
                intent.putExtra("query", this.activity.getBlockedNumber().number);
                this.activity.startActivity(intent);
                return;
            }
            case 2: {
                // Starts ContactDetailsCoroutine as a standalone job
                ab.j_2 context = sb.g0_2.b;
                ContactDetailsCoroutine block = new ContactDetailsCoroutine(this.activity, null);
                ab.k_2 emptyContext = ab.k_2.v;
                // The constant masks select defaults: the context bit is set, so the empty context
                // replaces the one passed; the start bit is set, so start is 1.
                if ((2 & 1) != 0) {
                    context = emptyContext;
                }
                int start;
                if ((2 & 2) != 0) {
                    start = 1;
                } else {
                    start = 0;
                }
                ab.j_2 newContext = u4.a_2.v(emptyContext, context, true);
                yb.d_2 defaultDispatcher = sb.g0_2.a;
                // Adds the default dispatcher only when the context has no interceptor of its own.
                if (newContext != defaultDispatcher && newContext.x(ab.f_2.v) == null) {
                    newContext = newContext.u(defaultDispatcher);
                }
                sb.a_2 coroutine;
                // start is never 2 here, so the eagerly started branch always runs.
                if (start == 2) {
                    coroutine = new f1_2(newContext, block);
                } else {
                    coroutine = new l1_2(newContext, true);
                }
                coroutine.R(start, coroutine, block);
                return;
            }
            default: {
                int i = ContactDetailsActivity.INDEX;
                ContactDetailsViewModel viewModel = this.activity.getContactDetailsViewModel();
                BlockedNumber blockedNumber = this.activity.getBlockedNumber();
                // The delete runs on the view model's scope, so it carries on after this activity
                // finishes.
                s6.b_2.w(c5.c0_2.g(viewModel), sb.g0_2.b, new DeleteContactCoroutine(viewModel, blockedNumber, null), 2);
                Intent intent2 = new Intent();
                intent2.putExtra("org.example.oblevio.DELETED_CONTACT", this.activity.getBlockedNumber());
                // -1 is RESULT_OK; the caller receives the deleted number under the same extra key
                // CompatUtils reads.
                this.activity.setResult(-1, intent2);
                this.activity.finish();
                this.activity.finish();
                return;
            }
        }
    }

    @Override
    public final Object b() {
        Object unit = xa.i_2.a;
        switch (this.mode) {
            case 0:
                ContactDetailsActivity contactDetailsActivity = this.activity;
                ContactType contactType = contactDetailsActivity.contactType;
                // Throws through J if contactType is unset, so the key cannot be built with a null
                // type.
                if (contactType == null) {
                    s6.b_2.J("contactType");
                    throw null;
                }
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
