// Stand-in for DataStore's preferencesDataStore delegate (PreferenceDataStoreSingletonDelegate) as SettingsStore
// calls it, get(context) for getValue: builds the one real Preferences DataStore through PreferenceDataStoreFactory.
package app.settings2

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlinx.coroutines.CoroutineScope

class StoreHolder(
    private val produceMigrations: (Context) -> List<DataMigration<Preferences>>,
    private val scope: CoroutineScope,
) {
    @Volatile
    private var store: DataStore<Preferences>? = null

    fun get(context: Context): DataStore<Preferences> =
        store ?: synchronized(this) {
            store ?: PreferenceDataStoreFactory.create(
                migrations = produceMigrations(context.applicationContext),
                scope = scope,
            ) { context.applicationContext.preferencesDataStoreFile(NAME) }.also { store = it }
        }

    private companion object {
        /** Firebase Sessions' store name. */
        const val NAME = "firebase_session_settings"
    }
}
