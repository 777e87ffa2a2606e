// Stand-in for Firebase Sessions' SettingsProvider (firebase is not served here): one source of the sampling rate,
// read as text and refreshed by update.
package app.settings2

interface PreferenceDataStore {
    fun read(): String?

    suspend fun update()
}
