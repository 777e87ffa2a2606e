// Stand-in for Play review's ReviewInfo under the name the about screen's review uses (holds the real one).
package app.review;

import com.google.android.play.core.review.ReviewInfo;

public final class ReviewToken {
    public final ReviewInfo info;

    public ReviewToken(ReviewInfo info) {
        this.info = info;
    }
}
