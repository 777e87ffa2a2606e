// Stand-in for the library callback that TaskRunnable kind 0 posts an event to (probably androidx.browser's Custom Tabs
// navigation callback; not identified): an event code and its extras.
package app.task;

import android.os.Bundle;

public interface BundleCallback {
    void onEvent(int code, Bundle extras);
}
