/*
 * Zero-argument function that returns the BaseActivity's ViewModelStore. Every mode value ends in
 * the same getViewModelStore() call, so the result depends only on the activity.
 */
package app.actions;

import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<Object> implements Function0<Object> {
    public final BaseActivity activity;
    /**
     * Only chooses a switch branch; all branches return the same store.
     */
    public final int mode;

    public ViewModelStoreProvider(BaseActivity activity, int mode) {
        super(0);
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * Asks the activity on every call, so the store is never held here.
     */
    public final ViewModelStore getStore() {
        switch (this.mode) {
            case 0:
                return this.activity.getViewModelStore();
            case 1:
                return this.activity.getViewModelStore();
            case 2:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getViewModelStore();
        }
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return getStore();
            case 1:
                return getStore();
            case 2:
                return getStore();
            default:
                return getStore();
        }
    }
}
