/*
 * Deletes one given whitelist entry via the app's whitelist repository, returning its result.
 */
package app.actions

import fr.vallavia.oblevio.MyApp
import fr.vallavia.oblevio.database.models.WhitelistEntry

suspend fun deleteAllEntriesCoroutine(item: WhitelistEntry): Any? {
    return MyApp.instance.whitelistRepository.delete(item)
}
