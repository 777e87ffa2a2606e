// Stand-in for what Play review's ReviewManagerFactory builds its manager from (a context), under the name the about
// screen uses.
package app.review;

import android.content.Context;

public final class ReviewService {
    public final Context context;

    public ReviewService(Context context) {
        this.context = context;
    }
}
