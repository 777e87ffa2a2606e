/*
 * Completion listener for a review-info request. When the task succeeds, its result is passed as
 * ReviewInfo to the review manager, which launches the in-app review flow on the main activity. A
 * success listener is then attached on the main thread; it wraps an IndexedCallback with index 6
 * and the stored date-time inside a ConsumerWrapper with index 2.
 */
package app.actions;

import callbacks.IndexedCallback;

import fr.vallavia.oblevio.ui.activities.MainActivity;

import org.joda.time.DateTime;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.TaskExecutors;
import kotlin.jvm.internal.Intrinsics;

public final class ReviewCompleteListener implements OnCompleteListener {

    public final ReviewManager manager;

    public final MainActivity activity;

    public final DateTime currentDateTime;

    public ReviewCompleteListener(ReviewManager reviewManager, MainActivity mainActivity, DateTime dateTime) {
        this.manager = reviewManager;
        this.activity = mainActivity;
        this.currentDateTime = dateTime;
    }

    @Override
    public final void onComplete(Task task) {
        Intrinsics.checkNotNullParameter(this.manager, "$manager");
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        Intrinsics.checkNotNullParameter(this.currentDateTime, "$currentDateTime");
        Intrinsics.checkNotNullParameter(task, "task");

        // A failed task is dropped silently: no flow is launched and nothing is logged.
        if (task.isSuccessful()) {
            Object result = task.getResult();

            Task flow = this.manager
                    .launchReviewFlow(this.activity, (ReviewInfo) result);

            flow.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new ConsumerWrapper(2, new IndexedCallback(6, currentDateTime)));
        }
    }
}
