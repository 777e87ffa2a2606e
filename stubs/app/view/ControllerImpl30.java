// Stand-in for androidx.core's WindowInsetsControllerCompat.Impl30 (library internal): the view and the platform
// insets controller it drives.
package app.view;

import android.view.View;
import android.view.WindowInsetsController;

public class ControllerImpl30 extends ControllerImpl {
    public View view;
    public WindowInsetsController insetsController;

    public ControllerImpl30(View host) {
        super(host);
    }
}
