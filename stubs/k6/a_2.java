// Stand-in for the shrunk name k6.a_2: Play app-update's InstallStateUpdatedListener with onStateUpdate as a.
package k6;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

public interface a_2 extends InstallStateUpdatedListener {
    void a(InstallState state);

    @Override
    default void onStateUpdate(InstallState state) {
        a(state);
    }
}
