/*
 * Removes the given blocked number from the blacklist repository when delete runs.
 */
package app.actions

import fr.vallavia.oblevio.database.models.BlockedNumber
import fr.vallavia.oblevio.MyApp

class BlacklistContactDeleter(private val contact: BlockedNumber) {
    suspend fun delete() {
        MyApp.instance.blacklistRepository.delete(contact)
    }
}
