package app.actions

import fr.vallavia.oblevio.MyApp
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
    suspend fun load(): Map<String, *> = withContext(Dispatchers.IO) { MyApp.instance.preferences.all }
}
