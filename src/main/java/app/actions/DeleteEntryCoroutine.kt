/*
 * Deletes the given whitelist entry through the shared whitelist repository and returns that
 * call's result.
 */
package app.actions

import fr.vallavia.oblevio.MyApp
import fr.vallavia.oblevio.database.models.WhitelistEntry

suspend fun deleteEntryCoroutine(item: WhitelistEntry): Any? {
    return MyApp.instance.whitelistRepository.delete(item)
}
