// Stand-in for Firebase Sessions' SettingsCache as PreferencesReader uses it (firebase is not served here): the real
// Preferences DataStore it reads (currentFlow is that store's data) and the write of a snapshot.
package app.settings2

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow

interface PreferenceWriter {
    val primaryStore: DataStore<Preferences>

    suspend fun write(preferences: Preferences)
}

fun <T> DataStore<T>.currentFlow(): Flow<T> = data
