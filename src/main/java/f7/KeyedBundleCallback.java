/*
 * Callback taking a Bundle plus a String key that picks what to restore.
 */
package f7;

import android.os.Bundle;

public interface KeyedBundleCallback {
    void restore(Bundle bundle, String key);
}
