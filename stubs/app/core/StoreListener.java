// Stand-in for the Crashlytics deferred handler that app.core.StoreHolder registers (firebase is not served here;
// constructor only).
package app.core;

public final class StoreListener {
    public final StoreHolder holder;

    public StoreListener(StoreHolder holder) {
        this.holder = holder;
    }
}
