/*
 * Coroutine that runs a ContactDetailsLoader for the activity's view model and current contact,
 * and reports the outcome in a toast. The loader goes through runBlocking on the IO dispatcher,
 * and its Boolean result decides success or failure. On success the toast quotes the old and new
 * names through the name_updated_from_to string; otherwise it shows a generic error. In both cases
 * the toast is launched on the main dispatcher.
 */
package app.actions;

import fr.vallavia.oblevio.R;
import fr.vallavia.oblevio.ui.activities.ContactDetailsActivity;

import kotlin.coroutines.Continuation;
import app.utils.ShowMessageCoroutine;

import contacts.ContactDetailsLoader;

import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import support.KotlinSupport;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateContactNameCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Holds the previous name behind a Ref, and create hands the same Ref to each new instance
     * rather than a copy of its value.
     */
    public final Ref.ObjectRef oldName;

    public final String newName;

    public final ContactDetailsActivity activity;

    /**
     * Arity 2 matches invoke's scope and continuation.
     */
    public UpdateContactNameCoroutine(ContactDetailsActivity contactDetailsActivity, Ref.ObjectRef oldNameRef, String newName, Continuation continuation) {
        super(2, continuation);
        this.oldName = oldNameRef;
        this.newName = newName;
        this.activity = contactDetailsActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new UpdateContactNameCoroutine(this.activity, this.oldName, this.newName, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((UpdateContactNameCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

        String message;

        // The result is cast to Boolean and unboxed, so the loader must return a non-null Boolean.
        if (((Boolean) KotlinSupport.runBlocking(Dispatchers.getIO(), new ContactDetailsLoader(this.activity.getViewModel(), this.activity.getContact(), null))).booleanValue()) {
            // oldName.element is read now, so the toast shows whatever the reference holds at this
            // point.
            message = this.activity.getString(R.string.name_updated_from_to, this.oldName.element, this.newName);
        } else {
            message = this.activity.getString(R.string.an_error_occurred);
        }

        // Both branches use getString, so the message is expected to be non-null.
        Intrinsics.checkNotNull(message);

        // Show the result toast on the main dispatcher
        ShowMessageCoroutine showToast = new ShowMessageCoroutine(this.activity, message, null);
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, showToast);

        return Unit.INSTANCE;
    }
}
