/*
 * Callback interface taking one Bundle; implementers decide what restoring means.
 */
package f7;

import android.os.Bundle;

public interface Buffer {
    void restore(Bundle bundle);
}
