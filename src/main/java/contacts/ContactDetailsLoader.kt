package contacts

import fr.vallavia.oblevio.database.models.BlockedNumber

class ContactDetailsLoader(
    private val owner: ContactViewModel,
    private val contactType: BlockedNumber
) {
    /**
     * Result comes from the owner's listManager, read at call time.
     */
    suspend operator fun invoke() = owner.listManager.loadContactDetails(contactType)
}
