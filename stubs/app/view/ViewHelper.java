// Stand-in for androidx.core's ViewCompat layout-direction and relative-padding helpers: hands each call on to View.
package app.view;

import android.view.View;

public final class ViewHelper {
    private ViewHelper() {}

    public static int getLayoutDirection(View view) {
        return view.getLayoutDirection();
    }

    public static void setPaddingRelative(View view, int start, int top, int end, int bottom) {
        view.setPaddingRelative(start, top, end, bottom);
    }
}
