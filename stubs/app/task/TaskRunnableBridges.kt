// Stand-in for two library members TaskRunnable calls under shrunk names, as extensions on the served classes:
// work-runtime's SystemForegroundService notification manager (z; package-private mNotificationManager there) and
// Material's BottomSheetBehavior settle (E; private startSettling there, handed on to setState).
package app.task

import android.app.NotificationManager
import android.content.Context
import android.view.View
import androidx.work.impl.foreground.SystemForegroundService
import com.google.android.material.bottomsheet.BottomSheetBehavior

val SystemForegroundService.z: NotificationManager
    get() = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

@Suppress("UNUSED_PARAMETER")
fun BottomSheetBehavior<*>.E(state: Int, child: View?, isReleasingView: Boolean) {
    // child and isReleasingView are ignored.
    this.state = state
}
