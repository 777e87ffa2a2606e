/*
 * Finishes the in-app review once the review-info request completes: it launches the review flow
 * on the stored activity through the stored manager. The manager passed in must be the one that
 * issued the request, because it is reused to launch the flow. Success of the flow is handed to a
 * no-op Unit-returning function on the main thread.
 */
package app.settings;

import app.actions.ConsumerWrapper;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import fr.vallavia.oblevio.ui.activities.settings.SettingsSocialActivity;

public final class ReviewTaskListener implements OnCompleteListener {
    public final ReviewManager manager;
    public final SettingsSocialActivity activity;

    public ReviewTaskListener(ReviewManager manager, SettingsSocialActivity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        // A failed request is dropped without any message; the flow starts only when a review
        // info came back.
        if (task.isSuccessful()) {
            ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
            Task flow = this.manager.launchReviewFlow(this.activity, reviewInfo);
            UnitResultFunction onSuccess = UnitResultFunction.INSTANCE;
            ConsumerWrapper listener = new ConsumerWrapper(3, onSuccess);
            // The success callback runs on the main-thread executor, and its result is discarded.
            flow.addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener);
        }
    }
}
