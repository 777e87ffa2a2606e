package app.actions

import androidx.datastore.preferences.protobuf.i_2
import fr.vallavia.oblevio.database.models.WhitelistEntry

suspend fun deleteAllEntriesCoroutine(item: WhitelistEntry): Any? {
    // Despite the name this deletes only the single given entry.
    return i_2.j().d().deleteEntry(item)
}
