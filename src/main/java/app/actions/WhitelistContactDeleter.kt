/*
 * Removes the given number from the whitelist repository when delete runs.
 */
package app.actions

import fr.vallavia.oblevio.database.models.BlockedNumber
import fr.vallavia.oblevio.MyApp

class WhitelistContactDeleter(private val contact: BlockedNumber) {
    suspend fun delete() {
        MyApp.instance.whitelistRepository.delete(contact)
    }
}
