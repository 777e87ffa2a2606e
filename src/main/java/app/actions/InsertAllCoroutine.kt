/*
 * Inserts the given blocked numbers via the blacklist repository in one call, returning its
 * result.
 */
package app.actions

import fr.vallavia.oblevio.MyApp
import fr.vallavia.oblevio.database.models.BlockedNumber

suspend fun insertAllCoroutine(blockedNumbers: Collection<BlockedNumber>): Any? {
    return MyApp.instance.blacklistRepository.insertAll(blockedNumbers)
}
