package app.settings;

import app.actions.ConsumerWrapper;
import app.play.PlayReviewClient;
import app.review.InAppReview;
import app.review.ReviewToken;
import app.tasks.CompletionListener;
import app.tasks.MainExecutors;
import app.tasks.TaskImpl;
import app.tasks.TaskResult;

import fr.vallavia.oblevio.ui.activities.settings.SettingsSocialActivity;

/**
 * Launches the review flow once the review request has finished.
 */
public final class ReviewTaskListener implements CompletionListener {
    public final InAppReview manager;
    public final SettingsSocialActivity activity;

    public ReviewTaskListener(PlayReviewClient manager, SettingsSocialActivity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override // app.tasks.CompletionListener
    public final void onComplete(TaskResult task) {
        // A failed request is dropped without any message; the flow starts only when a review
        // token came back.
        if (task.isSuccessful()) {
            ReviewToken reviewInfo = (ReviewToken) task.getResult();
            TaskImpl flow = this.manager.launchReview(this.activity, reviewInfo);
            UnitResultFunction onSuccess = UnitResultFunction.INSTANCE;
            ConsumerWrapper listener = new ConsumerWrapper(3, onSuccess);
            // The success callback runs on the main thread and only returns the unit value, so
            // nothing follows the flow.
            flow.addSuccessListener(MainExecutors.mainThread, listener);
        }
    }
}
