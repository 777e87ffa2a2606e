package contacts

import data.ListManager
import model.BlockedNumber

class SecondContactLoader(
    private val listManager: ListManager,
    private val contactType: BlockedNumber
) {
    /**
     * Uses the listManager passed in directly, not one taken from a view model.
     */
    suspend operator fun invoke() = listManager.loadSecondContact(contactType)
}
