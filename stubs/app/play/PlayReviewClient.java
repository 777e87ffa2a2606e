// Stand-in for Play review's ReviewManager implementation (ReviewManagerFactory.create) under the name the about
// screen uses. A test hands in Play review's FakeReviewManager through d4.e_2.testManager, as for the main screen.
package app.play;

import android.app.Activity;

import app.review.InAppReview;
import app.review.ReviewService;
import app.review.ReviewToken;
import app.tasks.TaskImpl;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

public final class PlayReviewClient implements InAppReview {
    public final ReviewManager manager;

    public PlayReviewClient(ReviewService service) {
        manager = d4.e_2.testManager != null ? d4.e_2.testManager : ReviewManagerFactory.create(service.context);
    }

    @Override
    public TaskImpl requestReview() {
        return new TaskImpl(manager.requestReviewFlow(), info -> new ReviewToken((ReviewInfo) info));
    }

    @Override
    public TaskImpl launchReview(Activity activity, ReviewToken reviewInfo) {
        return new TaskImpl(manager.launchReviewFlow(activity, reviewInfo.info), null);
    }
}
