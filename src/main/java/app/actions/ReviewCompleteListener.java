package app.actions;

import callbacks.IndexedCallback;

import fr.vallavia.oblevio.ui.activities.MainActivity;

import org.joda.time.DateTime;

import review.ReviewInfo;
import review.ReviewManager;

import reviewclient.ReviewClient;

import support.KotlinSupport;

import tasks.CompletionListener;
import tasks.PendingTask;
import tasks.TaskExecutors;
import tasks.TaskImpl;

public final class ReviewCompleteListener implements CompletionListener {

    public final ReviewManager manager;

    public final MainActivity activity;

    public final DateTime currentDateTime;

    /**
     * The manager is stored as a ReviewClient, so the cast in onComplete always holds.
     */
    public ReviewCompleteListener(ReviewClient reviewClient, MainActivity mainActivity, DateTime dateTime) {
        this.manager = reviewClient;
        this.activity = mainActivity;
        this.currentDateTime = dateTime;
    }

    @Override
    public final void onComplete(PendingTask task) {
        KotlinSupport.checkParameterNotNull("$manager", this.manager);
        KotlinSupport.checkParameterNotNull("this$0", this.activity);
        KotlinSupport.checkParameterNotNull("$currentDateTime", this.currentDateTime);
        KotlinSupport.checkParameterNotNull("task", task);

        // A failed request does nothing: no review flow starts and no callback runs.
        if (task.isSuccessful()) {
            Object result = task.getResult();

            TaskImpl flow = ((ReviewClient) this.manager)
                    .launchReviewFlow(this.activity, (ReviewInfo) result);

            // The listener runs on the main-thread executor and carries the captured time.
            flow.addCompletionListener(TaskExecutors.MAIN_THREAD, new ConsumerWrapper(2, new IndexedCallback(6, currentDateTime)));
        }
    }
}
