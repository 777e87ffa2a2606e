// Stand-in for the shrunk name d4.e_2: Play review's ReviewManager as ReviewManagerFactory.create(context) makes it,
// built here from the context. A test may hand in Play review's FakeReviewManager through testManager.
package d4;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

public final class e_2 implements ReviewManager {
    /** Set by a test only: the manager every new e_2 hands on to. */
    public static ReviewManager testManager;

    private final ReviewManager manager;

    public e_2(Context context) {
        manager = testManager != null ? testManager : ReviewManagerFactory.create(context);
    }

    @Override
    public Task<ReviewInfo> requestReviewFlow() {
        return manager.requestReviewFlow();
    }

    @Override
    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        return manager.launchReviewFlow(activity, reviewInfo);
    }
}
