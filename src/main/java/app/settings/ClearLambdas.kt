/*
 * Each subclass empties one table by calling one manager's deleteAll on the SettingsDataActivity;
 * ClearTableLambda wraps that call between the activity's startImport and startExport.
 */
package app.settings

import fr.vallavia.oblevio.ui.activities.settings.SettingsDataActivity
import kotlinx.coroutines.CoroutineScope

/** Empties one table behind the data screen's loading overlay. */
abstract class ClearTableLambda(private val activity: SettingsDataActivity) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends, so the table is emptied before invoke moves on to startExport.
     */
    protected abstract suspend fun clear(activity: SettingsDataActivity)

    override suspend fun invoke(scope: CoroutineScope) {
        activity.startImport()
        try {
            clear(activity)
        } finally {
            // In finally, so startExport also runs when the clear throws.
            activity.startExport()
        }
    }
}

class ClearBlacklistLambda(activity: SettingsDataActivity, continuation: Any?) : ClearTableLambda(activity) {
    override suspend fun clear(activity: SettingsDataActivity) {
        activity.blacklistManager.deleteAll()
    }
}

class ClearWhitelistLambda(activity: SettingsDataActivity, continuation: Any?) : ClearTableLambda(activity) {
    override suspend fun clear(activity: SettingsDataActivity) {
        activity.whitelistManager.deleteAll()
    }
}

/**
 * exportManager is the blockage-log repository, so this clears the blocked-call history.
 */
class ClearBlockageLogLambda(activity: SettingsDataActivity, continuation: Any?) : ClearTableLambda(activity) {
    override suspend fun clear(activity: SettingsDataActivity) {
        activity.exportManager.deleteAll()
    }
}

class ClearCallLogLambda(activity: SettingsDataActivity, continuation: Any?) : ClearTableLambda(activity) {
    override suspend fun clear(activity: SettingsDataActivity) {
        activity.importManager.deleteAll()
    }
}
