// Stand-in for Firebase Sessions' LocalOverrideSettings(context) (firebase is not served here): no local override,
// so read gives nothing and update has nothing to refresh.
package app.settings2

import android.content.Context

class StorageAdapter(val context: Context) : PreferenceDataStore {
    override fun read(): String? = null

    override suspend fun update() {}
}
