/*
 * Hands the given contact list to the owner's listManager.loadContacts and returns its result.
 */
package velvotec

class ContactsLoader(
    private val owner: ContactsViewModel,
    private val contacts: List<*>
) {
    suspend operator fun invoke() = owner.listManager.loadContacts(contacts)
}
