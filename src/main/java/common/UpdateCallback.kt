package common

import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import fr.vallavia.oblevio.ui.activities.MainActivity

/**
 * The in-app update check. Kind 0 (start): a flexible update that is available starts downloading (request 444).
 * Kind 1 (resume): an update already downloaded offers to restart.
 */
class UpdateCallback(private val activity: MainActivity, private val kind: Int) : OnSuccessListener<AppUpdateInfo> {
    override fun onSuccess(info: AppUpdateInfo) {
        if (kind == 0) {
            // Both checks are needed, because an available update may allow only the immediate
            // type.
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
            ) {
                // 444 is the request code the activity result will carry.
                @Suppress("DEPRECATION")
                activity.appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.FLEXIBLE, activity, 444)
            }
        } else if (info.installStatus() == InstallStatus.DOWNLOADED) {
            // An update that finished downloading still needs the user to restart the app.
            activity.showUpdateSnackbar()
        }
    }
}
