package app.actions

import androidx.datastore.preferences.protobuf.i_2
import fr.vallavia.oblevio.database.models.WhitelistEntry

suspend fun deleteEntryCoroutine(item: WhitelistEntry): Any? {
    // Removes one whitelist entry and returns the store's result unchanged.
    return i_2.j().d().deleteEntry(item)
}
