/*
 * Updates the given blacklist entry through the blacklist repository, returning its result.
 */
package app.actions

import fr.vallavia.oblevio.MyApp
import fr.vallavia.oblevio.database.models.BlacklistEntry

suspend fun updateEntryCoroutine(entry: BlacklistEntry): Any? {
    return MyApp.instance.blacklistRepository.updateEntry(entry)
}
