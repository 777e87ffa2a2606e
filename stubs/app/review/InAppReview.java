// Stand-in for Play review's ReviewManager under the name the about screen's review uses (requestReview =
// requestReviewFlow, launchReview = launchReviewFlow).
package app.review;

import android.app.Activity;

import app.tasks.TaskImpl;

public interface InAppReview {
    TaskImpl requestReview();

    TaskImpl launchReview(Activity activity, ReviewToken reviewInfo);
}
