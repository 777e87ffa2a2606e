// Stand-in for a library-internal holder of the main-thread Handler (ads SDK; not served here).
package threading;

import android.os.Handler;
import android.os.Looper;

public final class MainThread {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private MainThread() {
    }
}
