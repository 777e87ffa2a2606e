package app.actions;

import fr.vallavia.oblevio.ui.activities.MainActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import android.view.View;
import android.view.WindowManager;

/**
 * The block that starts the main screen's loading state (the reverse of HideOverlayCoroutine): touches are held
 * back and the overlay shows the wheel or the horizontal bar.
 */
public final class ShowLoadingCoroutine implements Function2<Object, Object, Object> {
    private final MainActivity activity;
    private final LoadingStyle style;

    public ShowLoadingCoroutine(MainActivity activity, LoadingStyle style, Continuation continuation) {
        this.activity = activity;
        this.style = style;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Touches on the whole window stay blocked until something clears this flag again.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        activity.getBinding().loadingLayout.setVisibility(View.VISIBLE);
        if (style == LoadingStyle.WHEEL) {
            activity.getBinding().wheelLoadingBar.setVisibility(View.VISIBLE);
        } else {
            // The bar restarts from 0, so progress left from an earlier load never shows.
            activity.getBinding().horizontalLoadingBar.setProgress(0);
            activity.getBinding().horizontalLoadingBar.setVisibility(View.VISIBLE);
        }
        // Returns without suspending; the continuation argument is unused.
        return Unit.INSTANCE;
    }
}
