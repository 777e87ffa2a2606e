/*
 * Zero-argument function that returns the BaseActivity's default ViewModel CreationExtras. Every
 * mode value leads to the same getDefaultViewModelCreationExtras() call, so mode never changes the
 * result.
 */
package app.actions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda<Object> implements Function0<Object> {
    public final BaseActivity activity;
    /**
     * Only selects a switch branch; each branch returns the same value.
     */
    public final int mode;

    public CreationExtrasProvider(BaseActivity activity, int mode) {
        super(0);
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * Reads the extras from the activity on every call rather than caching them.
     */
    public final androidx.lifecycle.viewmodel.CreationExtras getExtras() {
        switch (this.mode) {
            case 0:
                return this.activity.getDefaultViewModelCreationExtras();
            case 1:
                return this.activity.getDefaultViewModelCreationExtras();
            case 2:
                return this.activity.getDefaultViewModelCreationExtras();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return getExtras();
            case 1:
                return getExtras();
            case 2:
                return getExtras();
            default:
                return getExtras();
        }
    }
}
