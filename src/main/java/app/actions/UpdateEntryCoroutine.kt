package app.actions

import androidx.datastore.preferences.protobuf.i_2
import fr.vallavia.oblevio.database.models.BlacklistEntry

suspend fun updateEntryCoroutine(entry: BlacklistEntry): Any? {
    // Forwards the entry to a().updateEntry and returns its result as is.
    return i_2.j().a().updateEntry(entry)
}
