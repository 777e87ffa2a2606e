package app.settings2

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.first

/**
 * Suspends until primaryStore's flow emits its first value, then writes a copy of that snapshot
 * back through store.
 */
suspend fun PreferencesReader(store: PreferenceWriter)
                {


                    // 1. Collect the current Preferences from the Flow
                    val currentMap: Preferences = store.primaryStore.currentFlow().first()

                    // 2. Copy the entries into a new, frozen Preferences
                    val frozenCopy = currentMap.toPreferences()

                    // 3. Persist
                    store.write(frozenCopy)
                }
