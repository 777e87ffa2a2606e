// Stand-in for androidx.core's WindowInsetsControllerCompat.Impl (library internal; constructor only).
package app.view;

import android.view.View;

public class ControllerImpl {
    public final View host;

    public ControllerImpl(View host) {
        this.host = host;
    }
}
