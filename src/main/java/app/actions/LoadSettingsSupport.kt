package app.actions

import androidx.datastore.preferences.protobuf.i_2
import app.blacklist.ExportManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The settings as loadSettingsCoroutine reaches them through the app's services. */
@Suppress("UnusedReceiverParameter")
val ExportManager.settings: StoredSettings
    get() = StoredSettings

/** The app's stored settings. */
object StoredSettings {
    /** Every stored setting by key, read off the main thread. */
    suspend fun load(): Map<String, *> = withContext(Dispatchers.IO) { i_2.j().c().all }
}
