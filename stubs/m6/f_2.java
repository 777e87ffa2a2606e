// Stand-in for the shrunk name m6.f_2: what Play review's ReviewManagerFactory builds its manager from (a context).
package m6;

import android.content.Context;

public final class f_2 {
    public final Context context;

    public f_2(Context context) {
        this.context = context;
    }
}
