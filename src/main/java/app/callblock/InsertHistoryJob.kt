package app.callblock

import androidx.datastore.preferences.protobuf.PreferencesProvider
import fr.vallavia.oblevio.MyApp
import org.joda.time.DateTime
import fr.vallavia.oblevio.database.models.Blockage

suspend fun InsertHistoryJob(number : String) {
    val app = MyApp.instance
    // Records the number with the current time in the exportManager store.
    PreferencesProvider.get().exportManager().insert(Blockage(number, DateTime()))
}
