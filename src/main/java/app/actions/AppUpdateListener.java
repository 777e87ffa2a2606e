/*
 * Turns install-state updates from the Play Core update manager into changes on the MainActivity
 * it holds. Each callback is routed on installStatus(): progress bar updates while downloading,
 * the restart snackbar once downloaded, and a main-dispatcher message on a final status. The
 * listener keeps no state of its own. It reaches the update manager and the registered listener
 * instance through the activity's appUpdateManager and updateListener fields, so both must be set
 * before INSTALLED, FAILED or CANCELED arrives.
 */
package app.actions;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import fr.vallavia.oblevio.R;
import fr.vallavia.oblevio.ui.activities.MainActivity;

import app.utils.ShowMessageCoroutine;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import com.google.android.play.core.install.model.InstallStatus;

/**
 * Install state listener for in-app updates. DOWNLOADING updates the progress bar; DOWNLOADED offers the
 * restart snackbar; INSTALLED, FAILED and CANCELED show a message and unregister this listener.
 */
public final class AppUpdateListener implements InstallStateUpdatedListener {
    /**
     * The only state; every branch reads views, strings, the update manager and the stored
     * listener through it.
     */
    public final MainActivity activity;

    public AppUpdateListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /**
     * Statuses outside the five handled ones (for example PENDING or INSTALLING) reach the return
     * under the CANCELED check and change nothing.
     */
    public final void onStateUpdate(InstallState state) {
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        int status = state.installStatus();
        // Every final status (INSTALLED, FAILED, CANCELED) unregisters the listener so
        // later states are not handled twice.
        if (status != InstallStatus.DOWNLOADING) {
            if (status == InstallStatus.DOWNLOADED) {
                // This branch does not unregister, so the listener keeps receiving the later
                // INSTALLED, FAILED or CANCELED state.
                mainActivity.launchCoroutine();
                mainActivity.showUpdateSnackbar();
                return;
            } else if (status == InstallStatus.INSTALLED) {
                mainActivity.launchCoroutine();
                String message = mainActivity.getString(R.string.app_updated);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                // Launched on GlobalScope, so showing the message is not tied to the activity's
                // lifecycle and goes ahead even if this method then throws below.
                BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ShowMessageCoroutine(mainActivity, message, null));
                // The listener removed is the instance stored in the activity's updateListener
                // field, not necessarily this object; a null manager or listener field throws an
                // uninitialized-property exception.
                AppUpdateManager appUpdateManager = mainActivity.appUpdateManager;
                if (appUpdateManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                    throw null;
                }
                AppUpdateListener updateListener = mainActivity.updateListener;
                if (updateListener != null) {
                    appUpdateManager.unregisterListener(updateListener);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("updateListener");
                    throw null;
                }
            } else if (status != InstallStatus.FAILED) {
                if (status != InstallStatus.CANCELED) {
                    return;
                }
                String message = mainActivity.getString(R.string.update_cancelled);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ShowMessageCoroutine(mainActivity, message, null));
                AppUpdateManager appUpdateManager = mainActivity.appUpdateManager;
                if (appUpdateManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                    throw null;
                }
                AppUpdateListener updateListener = mainActivity.updateListener;
                if (updateListener != null) {
                    appUpdateManager.unregisterListener(updateListener);
                    // In this branch launchCoroutine runs only after unregistering, while the
                    // FAILED branch calls it before touching the manager.
                    mainActivity.launchCoroutine();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("updateListener");
                    throw null;
                }
            } else {
                // installErrorCode() is the install error code, shown in the failure message.
                String message = mainActivity.getString(R.string.update_failed, Integer.valueOf(state.installErrorCode()));
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ShowMessageCoroutine(mainActivity, message, null));
                mainActivity.launchCoroutine();
                AppUpdateManager appUpdateManager = mainActivity.appUpdateManager;
                if (appUpdateManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                    throw null;
                }
                AppUpdateListener updateListener = mainActivity.updateListener;
                if (updateListener != null) {
                    appUpdateManager.unregisterListener(updateListener);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("updateListener");
                    throw null;
                }
            }
        } else {
            // A total of zero or less means the size is not known yet, and the guard below skips
            // the update rather than dividing by zero. Example: 5,000,000 of 20,000,000 bytes
            // gives 500,000,000 / 20,000,000 = 25. The product is computed in long before
            // dividing, so it cannot overflow int.
            long totalBytes = state.totalBytesToDownload();
            if (totalBytes > 0) {
                // Download progress in percent
                mainActivity.getBinding().horizontalLoadingBar.setProgress((int) (state.bytesDownloaded() * 100 / totalBytes));
            }
        }
    }
}
