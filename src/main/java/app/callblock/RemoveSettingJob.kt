package app.callblock

import androidx.datastore.preferences.protobuf.PreferencesProvider
import fr.vallavia.oblevio.MyApp

suspend fun RemoveSettingJob(key : String) {
    val app = MyApp.instance
    // Removes the entry stored under key from the rules store.
    PreferencesProvider.get().rules().remove(key)
}
