/*
 * Inserts one BlockedNumber into the given ListManager when invoked and returns that call's
 * result.
 */
package contacts

import app.blacklist.ListManager
import fr.vallavia.oblevio.database.models.BlockedNumber

class SecondContactLoader(
    private val listManager: ListManager,
    private val contactType: BlockedNumber
) {
    suspend operator fun invoke() = listManager.insert(contactType)
}
