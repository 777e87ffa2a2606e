// Stand-in for Firebase Sessions' RemoteSettings (firebase is not served here): nothing is fetched, so read gives
// nothing and update does nothing.
package app.settings2

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.CoroutineContext

class SettingsUpdater(
    val context: CoroutineContext,
    val settings: AppSettings,
    val exportSettings: ExportSettings,
    val source: SettingsSource,
    val store: DataStore<Preferences>,
) : PreferenceDataStore {
    override fun read(): String? = null

    override suspend fun update() {}
}
