/*
 * Deletes one BlockedNumber through the owner's listManager when invoked from a coroutine.
 */
package contacts

import app.contacts.ContactDetailsViewModel
import fr.vallavia.oblevio.database.models.BlockedNumber

class FirstContactLoader(
    private val owner: ContactDetailsViewModel,
    private val contactType: BlockedNumber
) {
    suspend operator fun invoke() {
        owner.listManager.delete(contactType)
    }
}
