// Stand-in for the shrunk name d4.e_2: Play review's ReviewManager (ReviewManagerFactory.create) with
// requestReviewFlow as l() and addOnCompleteListener as k(). A test may hand in Play review's FakeReviewManager.
package d4;

import android.app.Activity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import reviewclient.ReviewClient;

public final class e_2 implements ReviewClient {
    /** Set by a test only: the manager every new e_2 hands on to. */
    public static ReviewManager testManager;

    private final ReviewManager manager;

    public e_2(m6.f_2 source) {
        manager = testManager != null ? testManager : ReviewManagerFactory.create(source.context);
    }

    @Override
    public Task<ReviewInfo> requestReviewFlow() {
        return manager.requestReviewFlow();
    }

    @Override
    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        return manager.launchReviewFlow(activity, reviewInfo);
    }

    /** requestReviewFlow */
    public Request l() {
        return new Request(requestReviewFlow());
    }

    public static final class Request {
        private final Task<ReviewInfo> task;

        Request(Task<ReviewInfo> task) {
            this.task = task;
        }

        /** addOnCompleteListener */
        public void k(OnCompleteListener<ReviewInfo> listener) {
            task.addOnCompleteListener(listener);
        }
    }
}
