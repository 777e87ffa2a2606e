package app.actions

import androidx.datastore.preferences.protobuf.i_2
import fr.vallavia.oblevio.database.models.BlockedNumber

suspend fun insertAllCoroutine(blockedNumbers: Collection<BlockedNumber>): Any? {
    // Forwards the whole collection in one call and returns its result untouched.
    return i_2.j().a().insertAll(blockedNumbers)
}
