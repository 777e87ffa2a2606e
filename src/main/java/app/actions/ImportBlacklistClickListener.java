package app.actions;

import android.content.DialogInterface;

import app.coroutines.context.ContinuationInterceptorKey;
import app.coroutines.context.CoroutineContext;
import app.coroutines.context.EmptyCoroutineContext;
import app.data.BlacklistEntry;
import app.types.NumberKind;
import app.utils.AppUtils;
import app.utils.ToastRunnable;

import contextsupport.ContextFunctions;

import coroutines.CoroutineBase;
import coroutines.DispatcherRegistry;
import coroutines.LazyJob;
import coroutines.MainDispatcher;
import coroutines.StandaloneJob;

import fr.vallavia.oblevio.R;
import fr.vallavia.oblevio.ui.activities.MainActivity;

import maindispatch.MainDispatcherHolder;

import scheduling.DefaultDispatcher;

import support.KotlinSupport;

import java.util.ArrayList;

/**
 * Dialog button handler that imports a bundled number list into the blacklist. It shows a loading
 * wheel, inserts every number, and confirms with a toast.
 */
public final class ImportBlacklistClickListener implements DialogInterface.OnClickListener {

    public final MainActivity context;

    public final MainActivity activity;

    public final String fileName;

    public ImportBlacklistClickListener(MainActivity activity, MainActivity context, String fileName) {
        this.activity = activity;
        this.context = context;
        this.fileName = fileName;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Each captured field must be non-null, or this throws before any loading UI is shown.
        KotlinSupport.checkParameterNotNull("this$0", this.activity);
        KotlinSupport.checkParameterNotNull("$context", this.context);
        KotlinSupport.checkParameterNotNull("$fileName", this.fileName);

        // Show the loading wheel on the main dispatcher
        LoadingStyle style = LoadingStyle.WHEEL;
        MainDispatcher mainDispatcher = MainDispatcherHolder.dispatcher;
        ShowLoadingCoroutine showLoading = new ShowLoadingCoroutine(this.activity, style, null);
        EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
        CoroutineContext loadingContext = ContextFunctions.mergeContexts(emptyContext, mainDispatcher, true);
        DefaultDispatcher defaultDispatcher = DispatcherRegistry.defaultDispatcher;
        ContinuationInterceptorKey interceptorKey = ContinuationInterceptorKey.INSTANCE;
        // The default dispatcher is added only when the merged context is not already it and holds
        // no interceptor, so the job always has somewhere to run.
        CoroutineContext loadingJobContext = loadingContext != defaultDispatcher && loadingContext.get(interceptorKey) == null ? loadingContext.plus(defaultDispatcher) : loadingContext;
        CoroutineBase loadingJob = new StandaloneJob(loadingJobContext, true);
        loadingJob.start(1, loadingJob, showLoading);

        ArrayList numbers = AppUtils.loadNumbersFromAssets(this.context, fileName);
        // Every loaded number becomes a phone-number entry with a null second field.
        ArrayList blacklistEntries = new ArrayList<>();
        for (String number : (ArrayList<String>) numbers) {
            blacklistEntries.add(new BlacklistEntry(number, null, NumberKind.PHONE_NUMBER));
        }

        // Blocks the calling thread until every insert finishes, so the code below sees the full
        // import.
        KotlinSupport.runBlocking(DispatcherRegistry.backgroundDispatcher, new InsertAllCoroutine(blacklistEntries, null));

        // Runs only after the inserts have returned.
        this.activity.launchCoroutine();

        String message = this.activity.getString(R.string.blacklist_updated);
        KotlinSupport.checkExpressionNotNull("getString(...)", message);

        // Show the confirmation toast on the main dispatcher
        CoroutineContext toastDispatcher = MainDispatcherHolder.dispatcher;
        ToastRunnable showToast = new ToastRunnable(this.activity, message, null);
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
        if (toastContext != defaultDispatcher && toastContext.get(interceptorKey) == null) {
            toastContext = toastContext.plus(defaultDispatcher);
        }
        CoroutineBase toastJob;
        if (start == 2) {
            toastJob = new LazyJob(toastContext, showToast);
        } else {
            toastJob = new StandaloneJob(toastContext, true);
        }
        toastJob.start(start, toastJob, showToast);
    }
}
