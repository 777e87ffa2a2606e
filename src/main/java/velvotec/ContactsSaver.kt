/*
 * Hands the given contact list to the owner's listManager.saveContacts and returns its result.
 */
package velvotec

class ContactsSaver(
    private val owner: ContactsViewModel,
    private val contacts: List<*>
) {
    suspend operator fun invoke() = owner.listManager.saveContacts(contacts)
}
