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
    public final MainActivity activity;

    public AppUpdateListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public final void onStateUpdate(InstallState zza) {
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        int i2 = zza.installStatus();
        // Every final status (INSTALLED, FAILED, CANCELED) unregisters the listener so
        // later states are not handled twice.
        if (i2 != InstallStatus.DOWNLOADING) {
            if (i2 == InstallStatus.DOWNLOADED) {
                mainActivity.launchCoroutine();
                mainActivity.showUpdateSnackbar();
                return;
            } else if (i2 == InstallStatus.INSTALLED) {
                mainActivity.launchCoroutine();
                String string = mainActivity.getString(R.string.app_updated);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ShowMessageCoroutine(mainActivity, string, null));
                AppUpdateManager appUpdateManager = mainActivity.appUpdateManager;
                if (appUpdateManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                    throw null;
                }
                AppUpdateListener installStateUpdatedListener = mainActivity.updateListener;
                if (installStateUpdatedListener != null) {
                    appUpdateManager.unregisterListener(installStateUpdatedListener);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("updateListener");
                    throw null;
                }
            } else if (i2 != InstallStatus.FAILED) {
                if (i2 != InstallStatus.CANCELED) {
                    return;
                }
                String string = mainActivity.getString(R.string.update_cancelled);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ShowMessageCoroutine(mainActivity, string, null));
                AppUpdateManager appUpdateManager2 = mainActivity.appUpdateManager;
                if (appUpdateManager2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                    throw null;
                }
                AppUpdateListener installStateUpdatedListener2 = mainActivity.updateListener;
                if (installStateUpdatedListener2 != null) {
                    appUpdateManager2.unregisterListener(installStateUpdatedListener2);
                    mainActivity.launchCoroutine();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("updateListener");
                    throw null;
                }
            } else {
                // zza.d is the install error code, shown in the failure message.
                String string2 = mainActivity.getString(R.string.update_failed, Integer.valueOf(zza.installErrorCode()));
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ShowMessageCoroutine(mainActivity, string2, null));
                mainActivity.launchCoroutine();
                AppUpdateManager appUpdateManager3 = mainActivity.appUpdateManager;
                if (appUpdateManager3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                    throw null;
                }
                AppUpdateListener installStateUpdatedListener3 = mainActivity.updateListener;
                if (installStateUpdatedListener3 != null) {
                    appUpdateManager3.unregisterListener(installStateUpdatedListener3);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("updateListener");
                    throw null;
                }
            }
        } else {
            long j2 = zza.totalBytesToDownload();
            // Total size can be 0 before the download reports it, so this skips a divide by zero.
            // Example: 3,000,000 of 12,000,000 bytes gives 25.
            if (j2 > 0) {
                // Download progress in percent
                mainActivity.getBinding().updateProgressBar.setProgress((int) (zza.bytesDownloaded() * 100 / j2));
            }
        }
    }
}
