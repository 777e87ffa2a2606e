package app.actions;

import fr.vallavia.oblevio.R;
import fr.vallavia.oblevio.ui.activities.ContactDetailsActivity;

import kotlin.coroutines.Continuation;
import app.coroutines.context.ContinuationInterceptorKey;
import app.coroutines.context.CoroutineContext;
import app.coroutines.context.EmptyCoroutineContext;
import app.utils.ToastRunnable;

import contacts.ContactDetailsLoader;

import contextsupport.ContextFunctions;

import coroutines.CoroutineBase;
import coroutines.DispatcherRegistry;
import coroutines.LazyJob;
import coroutines.Scope;
import coroutines.StandaloneJob;

import functions.BinaryFunction;

import lambdas.ValueRef;

import maindispatch.MainDispatcherHolder;

import scheduling.DefaultDispatcher;

import support.KotlinSupport;

import suspending.SuspendLambdaBase;

import units.UnitValue;

/**
 * Suspend block that saves an edited contact name and toasts the outcome.
 */
public final class UpdateContactNameCoroutine extends SuspendLambdaBase implements BinaryFunction {

    public final ValueRef oldName;

    public final String newName;

    public final ContactDetailsActivity activity;

    public UpdateContactNameCoroutine(ContactDetailsActivity contactDetailsActivity, ValueRef oldNameRef, String newName, Continuation continuation) {
        super(2, continuation);
        this.oldName = oldNameRef;
        this.newName = newName;
        this.activity = contactDetailsActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each run gets a fresh instance that shares the same activity, name reference and new
        // name.
        return new UpdateContactNameCoroutine(this.activity, this.oldName, this.newName, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((UpdateContactNameCoroutine) create((Scope) scope, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure passed in by the resumed continuation.
        KotlinSupport.throwOnFailure(result);

        String string;

        // Blocks on the background dispatcher until the save reports success or failure.
        if (((Boolean) KotlinSupport.runBlocking(DispatcherRegistry.backgroundDispatcher, new ContactDetailsLoader(this.activity.getViewModel(), this.activity.getContact(), null))).booleanValue()) {
            // oldName.value is read now, so the toast shows whatever the reference holds at this
            // point.
            string = this.activity.getString(R.string.name_updated_from_to, this.oldName.value, this.newName);
        } else {
            string = this.activity.getString(R.string.an_error_occurred);
        }

        // Both branches use getString, so the string is expected to be non-null.
        KotlinSupport.checkNotNull(string);

        // Show the result toast on the main dispatcher
        CoroutineContext toastDispatcher = MainDispatcherHolder.dispatcher;
        ToastRunnable showToast = new ToastRunnable(this.activity, string, null);
        EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
        // 2 & 1 is 0, so the main dispatcher is kept. 2 & 2 is 2, so start is 1 and a
        // StandaloneJob is built.
        if ((2 & 1) != 0) {
            toastDispatcher = emptyContext;
        }
        int start;
        if ((2 & 2) != 0) {
            start = 1;
        } else {
            start = 0;
        }
        CoroutineContext toastContext = ContextFunctions.mergeContexts(emptyContext, toastDispatcher, true);
        DefaultDispatcher defaultDispatcher = DispatcherRegistry.defaultDispatcher;
        // The default dispatcher is added only when the context is not already it and has no
        // interceptor.
        if (toastContext != defaultDispatcher && toastContext.get(ContinuationInterceptorKey.INSTANCE) == null) {
            toastContext = toastContext.plus(defaultDispatcher);
        }
        CoroutineBase toastJob;
        if (start == 2) {
            toastJob = new LazyJob(toastContext, showToast);
        } else {
            toastJob = new StandaloneJob(toastContext, true);
        }
        toastJob.start(start, toastJob, showToast);

        return UnitValue.INSTANCE;
    }
}
