/*
 * Wraps one insertContact call on the owner's listManager for a BlockedNumber, so it can run
 * either directly or wherever a suspend (CoroutineScope) -> Any? block is expected.
 */
package contacts

import app.contacts.ContactDetailsViewModel
import fr.vallavia.oblevio.database.models.BlockedNumber
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ContactDetailsLoader(
    private val owner: ContactDetailsViewModel,
    private val contactType: BlockedNumber
) : suspend (CoroutineScope) -> Any? {
    /** The form UpdateContactNameCoroutine builds and runs with runBlocking. */
    constructor(owner: ContactDetailsViewModel, contactType: BlockedNumber, continuation: Continuation<*>?) : this(owner, contactType)

    /**
     * The scope argument is ignored; both invoke forms perform the same insert.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = invoke()

    suspend operator fun invoke() = owner.listManager.insertContact(contactType)
}
