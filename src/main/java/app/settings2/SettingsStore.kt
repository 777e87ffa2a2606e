/*
 * Wraps two preference stores and reads a ratio from them. The constructor makes a StorageAdapter
 * the primary store and a SettingsUpdater the fallback store, with the updater built on a
 * StoreHolder that all instances share through the companion. currentRatio checks the primary
 * store first, then the fallback store, and accepts only values in 0..1; otherwise it returns 1.0.
 * update runs both stores' updates in sequence.
 */
package app.settings2

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import app.settings2.PreferenceDataStore

class SettingsStore(
    context: Context,
    mainContext: CoroutineContext,
    ioContext: CoroutineContext,
    settings: AppSettings,
    exportSettings: ExportSettings
) {

    val primaryStore: PreferenceDataStore

    val fallbackStore : PreferenceDataStore

    init {
        val storageAdapter = StorageAdapter(context)
        val settingsSource = SettingsSource(exportSettings, mainContext)
        val coreStore = storeProvider.get(context)
        val updater     = SettingsUpdater(
            ioContext, settings,
            exportSettings,
            settingsSource, coreStore)
        this.primaryStore = storageAdapter
        this.fallbackStore = updater
    }
    /**
     * Convenience read: pick preferred store only if it has a value in 0..1, else fallback.
     */
    fun currentRatio(): Double {
        // 1) Try preferred
            primaryStore.read()?.let { raw ->
                val d = raw.toDouble()
                // A primary value of 1.5 is ignored, and the fallback store is tried next.
                if (d in 0.0..1.0) return d
            }

            // 2) Try fallback
            fallbackStore.read()?.let { raw ->
                val d = raw.toDouble()
                // If this value is also null or out of range, the default of 1.0 is returned.
                if (d in 0.0..1.0) return d
            }

        // 3) Final guard: default
        return 1.0
    }

    /**
     * Update both stores: preferred first, then fallback.
     */
    suspend fun update() {
        primaryStore.update()
        // This runs only after the primary update completes, so if the primary update throws, the
        // fallback is not updated.
        fallbackStore.update()
    }

    companion object {
        private val serializer: (Context) -> List<DataMigration<Preferences>> = { emptyList() }

        private val dispatcher = Dispatchers.IO
        private val storeProvider = StoreHolder(
            serializer,
            CoroutineScope(dispatcher + SupervisorJob())
        )
    }


}
